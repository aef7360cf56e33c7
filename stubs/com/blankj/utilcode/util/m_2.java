/*
 * Stand-in for blankj's LogUtils under the short name the app calls (the renamed copy is not
 * served): hands on to the served utilcodex LogUtils.
 */
package com.blankj.utilcode.util;

public final class m_2 {
    /** Log level letters, V D I W E A. */
    public static final char[] a = {'V', 'D', 'I', 'W', 'E', 'A'};
    public static final String b = System.getProperty("line.separator");
    public static final CInfo c = new CInfo();
    /** Whether a formatter is set: none is. */
    public static boolean e;

    private m_2() {
    }

    public static void d(int type, String tag, Object[] contents) {
        LogUtils.log(type, tag, contents);
    }
}
