/** How a drawing is rendered to an image: format, resolution in dpi, antialiasing, and whether metafiles are played back as records. */
package document;

public class ImageSaveOptions {
    public final ImageFormat format;
    public float resolution = 96.0F;
    public boolean antialias;
    public boolean useMetafileRenderer = true;

    /**
     * Starts at 96 dpi, antialiasing off, metafile renderer on.
     */
    public ImageSaveOptions(ImageFormat format) {
        this.format = format;
    }

    public void setResolution(float resolution) {
        this.resolution = resolution;
    }
}
