/*
 * Stand-in for the stark framework's UriUtil (the maker's framework is not served): a content URI
 * for a file, from the app's FileProvider, that another app may be allowed to read.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtil {

    private UriUtil() {
    }

    public static Uri getVideoUri(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }
}
