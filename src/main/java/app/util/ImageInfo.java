/** An image's size in pixels and resolution in dpi (0 when unknown, taken as 96); its size in points follows. */
package app.util;

public class ImageInfo {
    public int pixelWidth;
    public int pixelHeight;
    public double horizontalResolution;
    public double verticalResolution;
    public double heightPx;
    public double widthPx;

    /** An image of the size in pixels at the resolution, the same across and down. */
    public static ImageInfo of(int width, double resolution, int height) {
        ImageInfo info = new ImageInfo();
        info.pixelWidth = width;
        info.pixelHeight = height;
        info.widthPx = width;
        info.heightPx = height;
        info.horizontalResolution = resolution;
        info.verticalResolution = resolution;
        return info;
    }

    public double getHeight() {
        // 72 points an inch, so 192 px at 144 dpi gives 96 points; a resolution of 0 or less
        // counts as 96.
        return heightPx * 72.0 / (verticalResolution > 0 ? verticalResolution : 96.0);
    }

    public double getWidth() {
        return widthPx * 72.0 / (horizontalResolution > 0 ? horizontalResolution : 96.0);
    }
}
