/*
 * Stand-in for the stark framework's MediaUtil (the maker's framework is not served): media facts
 * read with MediaMetadataRetriever.
 */
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {

    private MediaUtil() {
    }

    /** A video's width, height, bit rate and duration; zeros for what cannot be read. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return new MediaMetadataInfo(number(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                    number(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT),
                    number(retriever, MediaMetadataRetriever.METADATA_KEY_BITRATE),
                    number(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return new MediaMetadataInfo(0, 0, 0, 0);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }

    private static int number(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        return value == null ? 0 : Integer.parseInt(value);
    }

    /** The duration in milliseconds, 0 when it cannot be read. */
    public static long getDuration(String path) {
        return getMediaMetadataInfo(path).getDuration();
    }
}
