/*
 * Stand-in for blankj TimeUtils under the short name the app calls it by (the renamed copy is not
 * served): hands on to the served utilcodex.
 */
package com.blankj.utilcode.util;

public final class O_2 {

    private O_2() {
    }

    public static String a(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
