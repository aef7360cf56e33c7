/*
 * Stand-in for the stark framework's FileP2pUtil (the maker's framework is not served): copies a
 * file of the app's own folders into the device's shared folders (Movies, Pictures) and tells the
 * media scanner.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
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

    public static String copyPrivateAudioToPublic(Context context, String path, CharSequence name) {
        File renamed = new File(new File(path).getParentFile(), name + "." + FileUtils.getFileExtension(path));
        return FileUtils.copy(path, renamed.getPath()) ? copyToPublic(context, renamed.getPath(), Environment.DIRECTORY_MUSIC) : null;
    }

    /** Copies a shared item into the app's own path; the path, or null when the copy fails. */
    public static String copyToPrivate(android.net.Uri uri, String path) {
        try (java.io.InputStream in = com.blankj.utilcode.util.Utils.getApp().getContentResolver().openInputStream(uri)) {
            return in != null && FileIOUtils.writeFileFromIS(path, in) ? path : null;
        } catch (java.io.IOException e) {
            return null;
        }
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
