/*
 * Stand-in for the stark framework's MediaLoader (the maker's framework is not served): asks the
 * device's media store for the documents of the given MIME types, newest first.
 */
package stark.common.basic.media;

import android.database.Cursor;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaLoader {

    private MediaLoader() {
    }

    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> list = new ArrayList<>();
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN ("
                + String.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        try (Cursor cursor = Utils.getApp().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns.DATA}, selection, mimeTypes.toArray(new String[0]),
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new MediaInfo(cursor.getString(0)));
            }
        }
        return list;
    }
}
