/* Stand-in for blankj ToastUtils' system toast under its minified name. */
package com.blankj.utilcode.util;

public class T_2 extends P_2 {
    public T_2(U_2 style) {
        super(style);
    }
}
