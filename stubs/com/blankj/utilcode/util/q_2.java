/*
 * Stand-in for blankj PathUtils under the short name the app calls it by (the renamed copy is not
 * served): hands on to the served utilcodex.
 */
package com.blankj.utilcode.util;

public final class q_2 {

    private q_2() {
    }

    /** The app's own files folder. */
    public static String b() {
        return PathUtils.getInternalAppFilesPath();
    }
}
