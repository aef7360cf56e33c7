/*
 * Stand-in for blankj ToastUtils under the short name the app calls it by (the renamed copy is not
 * served): hands on to the served utilcodex ToastUtils.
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

    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(String text) {
        ToastUtils.showShort(text);
    }
}
