/*
 * Stand-in for blankj ToastUtils' style, under the short name the app's copy of the toast code uses
 * (the renamed copy is not served): the default style and the toast shown last.
 */
package com.blankj.utilcode.util;

public final class U_2 {
    /** The default style, and the toast shown last. */
    public static final U_2 b = new U_2();
    public static java.lang.ref.WeakReference<P_2> c;

    /** A style's icons: left, top, right, bottom. */
    public final android.graphics.drawable.Drawable[] a = new android.graphics.drawable.Drawable[4];

    private U_2() {
    }
}
