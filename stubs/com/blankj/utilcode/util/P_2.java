/* Stand-in for blankj ToastUtils' toast wrapper under its minified name: a Toast, its style and its view. */
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class P_2 {
    public final Toast a = new Toast(Utils.getApp());
    public final U_2 b;
    public View c;

    protected P_2(U_2 style) {
        this.b = style;
    }

    /** Gets the toast ready once its view is set. */
    public void c() {
        a.setDuration(Toast.LENGTH_SHORT);
    }

    /** Shows the toast. */
    public void d() {
        a.show();
    }

    /** Hides the toast. */
    public void a() {
        a.cancel();
    }
}
