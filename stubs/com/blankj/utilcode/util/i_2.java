/*
 * Stand-in for the blankj utilities the app calls by one short name (Utils, ConvertUtils, ...; the
 * renamed copy is not served): hands on to the served utilcodex.
 */
package com.blankj.utilcode.util;

public final class i_2 {

    private i_2() {
    }

    /** A byte count as a size such as "1.5MB", with precision digits after the point. */
    public static String d(int precision, long bytes) {
        return ConvertUtils.byte2FitMemorySize(bytes, precision);
    }
}
