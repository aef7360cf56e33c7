/*
 * Stand-in for blankj FileUtils under the short name the app calls it by (the renamed copy is not
 * served): hands on to the served utilcodex.
 */
package com.blankj.utilcode.util;

import java.io.File;
import java.util.List;

public final class k_2 {

    private k_2() {
    }

    public static boolean a(String srcPath, String destPath) {
        return FileUtils.copy(srcPath, destPath);
    }

    public static boolean g(String path) {
        return FileUtils.delete(path);
    }

    public static File j(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static String k(String path) {
        return FileUtils.getFileExtension(path);
    }

    public static long m(String path) {
        return FileUtils.getLength(path);
    }

    public static String n(String path) {
        return FileUtils.getFileName(path);
    }

    public static String o(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }

    public static List<File> r(String dirPath) {
        return FileUtils.listFilesInDir(dirPath);
    }
}
