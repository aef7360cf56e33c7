// skeleton: generated from its uses
package com.blankj.utilcode.util;

public class m_2 {
    public static char[] a;
    public static java.lang.String b;
    public static com.blankj.utilcode.util.CInfo c;
    public static boolean e;

    public static void d(int p0, java.lang.String p1, java.lang.Object[] p2) {}
}
