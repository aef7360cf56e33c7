/** Image types by number: 1 EMF, 2 WMF, 3 PICT, 4 JPEG, 5 PNG, 6 BMP, 7 GIF, 8 TIFF. */
package util;

public class ImageTypes {
    /**
     * The index is the type number, so slot 0 stays null, and both tables must keep the same
     * order.
     */
    private static final String[] EXTENSIONS = {null, "emf", "wmf", "pict", "jpeg", "png", "bmp", "gif", "tiff"};
    private static final String[] MIME_TYPES = {null, "image/x-emf", "image/x-wmf", "image/x-pict", "image/jpeg",
            "image/png", "image/bmp", "image/gif", "image/tiff"};

    public static String getExtension(int type) {
        // Types outside 1 to 8, 0 included, give null instead of an index error.
        return type > 0 && type < EXTENSIONS.length ? EXTENSIONS[type] : null;
    }

    public static String getMimeType(int type) {
        return type > 0 && type < MIME_TYPES.length ? MIME_TYPES[type] : null;
    }
}
