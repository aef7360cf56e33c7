/*
 * Stand-in for blankj ToastUtils under the short name the app calls it by (the renamed copy is not
 * served): hands on to the served utilcodex ToastUtils.
 */
package com.blankj.utilcode.util;

public final class U_2 {

    private U_2() {
    }

    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(String text) {
        ToastUtils.showShort(text);
    }
}
