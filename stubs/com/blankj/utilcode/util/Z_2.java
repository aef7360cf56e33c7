/* Stand-in for blankj's StringUtils under a short name: hands on to the served utilcodex. */
package com.blankj.utilcode.util;

public final class Z_2 {
    private Z_2() {
    }

    /** True for null or whitespace only. */
    public static boolean h(String text) {
        return StringUtils.isSpace(text);
    }
}
