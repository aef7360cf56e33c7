/* Plain stand-in for a class under a short name beside blankj's utilities (renamed outside code, not served): only the members the project's code names. */
package com.blankj.utilcode.util;

public class v_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d_3;
    public Object e;
    public Object f;
    public Object g_3;
    public Object h_4;
    public Object i;
    public static com.blankj.utilcode.util.JInfo j;

    public v_2() { }
    public v_2(int p0) { }

    public Object c(int p0) { return null; }
    public int i(Object p0) { return 0; }
    public void o(document.Fib p0, util.BinaryWriter p1) {}
    public void p(core.StreamReader p0, document.FibReader p1) {}
    public document.SmartTagType r(java.lang.String p0, java.lang.String p1) { return null; }
}
