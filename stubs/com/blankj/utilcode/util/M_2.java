/* Stand-in for blankj ThreadUtils under its minified name: hands on to the served utilcodex. */
package com.blankj.utilcode.util;

public final class M_2 {
    private M_2() {
    }

    public static void a(Runnable task) {
        ThreadUtils.runOnUiThread(task);
    }
}
