// skeleton: generated from its uses
package com.blankj.utilcode.util;

public class P_2 {
    public com.blankj.utilcode.util.AInfo a;
    public com.blankj.utilcode.util.BInfo b;
    public android.view.View c;

    public void c() {}
    public void d() {}
}
