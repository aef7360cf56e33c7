/*
 * Runs one media-store query per call and turns each row into a SelectMediaEntity holding the file
 * path, a content URI built from the row id, the display name, the size and, for videos only, the
 * duration.
 */
package app.callbacks;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the device's pictures (type 1) or videos (type 2) from the media store, newest first.
 */
public final class VideoLoader {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private VideoLoader() {
    }

    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        // Any type other than 2, not only 1, lists images.
        boolean video = type == TYPE_VIDEO;
        Uri base = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.Video.Media.DURATION};
        if (!video) {
            // Images drop the trailing DURATION column, so index 4 is read only for videos.
            columns = Arrays.copyOf(columns, 4);
        }
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(base, columns, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // A null cursor from query gives an empty list; try-with-resources skips closing it.
            while (cursor != null && cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(base, cursor.getLong(0));
                list.add(new SelectMediaEntity(cursor.getString(1), uri.toString(), cursor.getString(2), cursor.getLong(3),
                        video ? cursor.getLong(4) : 0));
            }
        }
        return list;
    }
}
