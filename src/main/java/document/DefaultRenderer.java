package document;

/** The renderer pages are drawn with when none is given, for images of the given bits per pixel. */
public class DefaultRenderer extends Renderer {
    public final int bitsPerPixel;

    public DefaultRenderer(int bitsPerPixel) {
        // Fixed for the renderer's lifetime.
        this.bitsPerPixel = bitsPerPixel;
    }
}
