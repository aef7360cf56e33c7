/** Image formats a drawing can be rendered to, by id: 1 BMP, 2 PNG, 3 JPEG, 4 GIF, 5 TIFF, 6 EMF, 7 SVG. */
package document;

public enum ImageFormat {
    BMP(1, "bmp"), PNG(2, "png"), JPEG(3, "jpeg"), GIF(4, "gif"), TIFF(5, "tiff"), EMF(6, "emf"), SVG(7, "svg");

    public final int id;
    /**
     * Lower case, without a dot.
     */
    public final String extension;

    ImageFormat(int id, String extension) {
        this.id = id;
        this.extension = extension;
    }

    /**
     * An unknown id throws instead of returning null.
     */
    public static ImageFormat fromId(int id) {
        for (ImageFormat format : values()) {
            if (format.id == id) {
                return format;
            }
        }
        throw new IllegalArgumentException("Unknown image format: " + id);
    }
}
