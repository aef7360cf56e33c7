/* Stand-in for blankj ToastUtils' window toast under its minified name; the window type is kept, the toast shows as a plain one. */
package com.blankj.utilcode.util;

public class S_2 extends P_2 {
    public final int windowType;

    public S_2(int windowType) {
        this(U_2.b, windowType);
    }

    public S_2(U_2 style, int windowType) {
        super(style);
        this.windowType = windowType;
    }
}
