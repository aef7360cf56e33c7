// skeleton: generated from its uses
package com.blankj.utilcode.util;

public class M_2 {
    public static void a(com.blankj.utilcode.util.a_2 p0) {}
}
