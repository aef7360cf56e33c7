/*
 * Answers media store queries in Robolectric tests from a static list of rows. install registers
 * the provider under the media store authority and empties the list; add appends rows; query
 * filters them by the URI's kind and fills the requested columns. Writes change nothing. The list
 * is static and outlives each test, so install must run before the adds of every test.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store for tests: it answers the app's queries with the files a test adds.
 */
public class FakeMediaStore extends ContentProvider {

    private static final List<Object[]> rows = new ArrayList<>();

    /** Registers the provider under the media store's authority, empty. */
    public static void install() {
        rows.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Adds a file; kind is "images", "video" or "file", as in the media store's URIs. */
    public static void add(String kind, File file, String mimeType, long durationMs) {
        // Each row holds kind, id, path, name, size, duration and MIME type; ids start at 1 in the
        // order rows are added.
        rows.add(new Object[]{kind, (long) rows.size() + 1, file.getPath(), file.getName(), file.length(), durationMs, mimeType});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The second path segment is the kind: for ".../external/video/media" the segments are
        // external, video and media, giving "video".
        String kind = uri.getPathSegments().get(1);
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : rows) {
            // For "file" queries only the MIME types in selectionArgs matter, not the selection
            // text; null selectionArgs makes List.of throw.
            boolean match = kind.equals("file") ? List.of(selectionArgs).contains(row[6]) : row[0].equals(kind);
            if (!match) {
                continue;
            }
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.MediaColumns._ID: values[i] = row[1]; break;
                    case MediaStore.MediaColumns.DATA: values[i] = row[2]; break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: values[i] = row[3]; break;
                    case MediaStore.MediaColumns.SIZE: values[i] = row[4]; break;
                    case MediaStore.Video.Media.DURATION: values[i] = row[5]; break;
                    // Columns outside these five, the MIME type included, come back null.
                    default: values[i] = null;
                }
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
