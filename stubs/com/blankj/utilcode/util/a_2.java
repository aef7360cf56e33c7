// skeleton: generated from its uses
package com.blankj.utilcode.util;

public class a_2 {
    public a_2() { }
    public a_2(int p0) { }

}
