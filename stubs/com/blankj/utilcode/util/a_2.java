/* Stand-in for blankj ToastUtils' UI-thread task under its minified name: kind 1 hides the toast shown last. */
package com.blankj.utilcode.util;

public class a_2 implements Runnable {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        P_2 toast = U_2.c == null ? null : U_2.c.get();
        if (kind == 1 && toast != null) {
            toast.a();
        }
    }
}
