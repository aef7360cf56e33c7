/** An image's size: in pixels, and in points at 96 pixels an inch. */
package app.util;

public class ImageInfo {
    public double heightPx;
    public double widthPx;

    public double getHeight() {
        return heightPx * 72.0 / 96.0;
    }

    public double getWidth() {
        return widthPx * 72.0 / 96.0;
    }
}
