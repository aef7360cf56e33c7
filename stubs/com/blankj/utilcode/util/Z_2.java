// skeleton: generated from its uses
package com.blankj.utilcode.util;

public class Z_2 {
    public static boolean h(java.lang.String p0) { return false; }
}
