/* Stand-in for blankj's GsonUtils under a short name: hands on to the served utilcodex. */
package com.blankj.utilcode.util;

public final class l_2 {
    private l_2() {
    }

    public static String d(Object value) {
        return GsonUtils.toJson(value);
    }
}
