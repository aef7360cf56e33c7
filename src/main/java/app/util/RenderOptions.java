package app.util;

/**
 * How content is rendered: an image placed in a run (alignment 0 left, 1 center, 2 right, with its
 * indent), and page output settings (standalone page, compressed output, resolution in dpi).
 */
public class RenderOptions {
    public ImageSource image;
    public int alignment;
    public int indent;
    public boolean active;
    public boolean embedded;
    public boolean applied;
    public boolean standalone;
    public boolean compress;
    /**
     * 96 dpi by default; the copy constructor keeps this value when given null.
     */
    public int resolution = 96;

    public RenderOptions(ImageSource image) {
        this.image = image;
    }

    /** A copy of the given settings, or defaults when there are none. */
    public RenderOptions(RenderOptions settings) {
        // Null settings leave every field at its default: no image, left alignment, 96 dpi.
        if (settings != null) {
            // The image is shared with settings, not copied.
            image = settings.image;
            alignment = settings.alignment;
            indent = settings.indent;
            active = settings.active;
            embedded = settings.embedded;
            applied = settings.applied;
            standalone = settings.standalone;
            compress = settings.compress;
            resolution = settings.resolution;
        }
    }
}
