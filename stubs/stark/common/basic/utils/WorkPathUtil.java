/* Stand-in for the stark framework's WorkPathUtil (the maker's framework is not served): new files in the app's work folders. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class WorkPathUtil {
    private WorkPathUtil() {
    }

    private static String generate(String dir, String extension) {
        File folder = new File(PathUtils.getInternalAppFilesPath(), dir);
        folder.mkdirs();
        File file = new File(folder, "VID_" + System.currentTimeMillis() + "." + extension);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, "VID_" + System.currentTimeMillis() + "_" + i + "." + extension);
        }
        return file.getPath();
    }

    /** A new video path with the extension of the given path or suffix (".mkv"), mp4 when it has none. */
    public static String generateVideoFilePath(String pathOrSuffix) {
        String extension = FileUtils.getFileExtension(pathOrSuffix);
        return generate("work", extension.isEmpty() ? "mp4" : extension);
    }

    public static String generateGifFilePath() {
        return generate("work", "gif");
    }

    /** A path for the named file in the copy folder; when asked, an existing file there is removed first. */
    public static String generateFilePathByNameInCopyDir(String name, boolean replace) {
        File folder = new File(PathUtils.getInternalAppFilesPath(), "copy");
        folder.mkdirs();
        File file = new File(folder, name);
        if (replace) {
            file.delete();
        }
        return file.getPath();
    }
}
