// skeleton: generated from its uses
package com.blankj.utilcode.util;

public class T_2 {
    public T_2() { }
    public T_2(com.blankj.utilcode.util.U_2 p0) { }

}
