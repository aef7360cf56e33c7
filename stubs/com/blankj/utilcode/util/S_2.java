// skeleton: generated from its uses
package com.blankj.utilcode.util;

public class S_2 {
    public S_2() { }
    public S_2(int p0) { }
    public S_2(com.blankj.utilcode.util.U_2 p0, int p1) { }

    public void a() {}
}
