/*
 * Stand-in for the stark framework's FileP2pUtil (the maker's framework is not served): copies a
 * file of the app's own folders into the device's shared folders (Movies, Pictures) and tells the
 * media scanner.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {

    private FileP2pUtil() {
    }

    public static String copyPrivateVideoToPublic(Context context, String path) {
        return copyToPublic(context, path, Environment.DIRECTORY_MOVIES);
    }

    public static String copyPrivateImgToPublic(Context context, String path) {
        return copyToPublic(context, path, Environment.DIRECTORY_PICTURES);
    }

    private static String copyToPublic(Context context, String path, String type) {
        File dest = new File(Environment.getExternalStoragePublicDirectory(type), new File(path).getName());
        if (!FileUtils.copy(path, dest.getPath())) {
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{dest.getPath()}, null, null);
        return dest.getPath();
    }
}
