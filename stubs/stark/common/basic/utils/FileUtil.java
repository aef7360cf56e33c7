/*
 * Stand-in for the stark framework's FileUtil (the maker's framework is not served): new file paths
 * in the app's own folders.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    private FileUtil() {
    }

    /** A new path in the app's folder dir (such as "/myRecord"), named by the time, ending in suffix. */
    public static String generateFilePath(String dir, String suffix) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + suffix);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, System.currentTimeMillis() + "_" + i + suffix);
        }
        return file.getPath();
    }
}
