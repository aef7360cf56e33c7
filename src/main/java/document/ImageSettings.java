package document;

/** How an image is written: grayscale writes one gray sample a pixel instead of red, green and blue. */
public class ImageSettings {
    /**
     * False by default, so each pixel is written as red, green and blue samples.
     */
    public boolean grayscale;
}
