package document;

/** The picture of a shape: its image bytes, and the codec that prepares them. */
public class ImageFrame {
    /**
     * Each frame has its own codec, made with the frame.
     */
    public final ImageLoader codec = new ImageLoader();
    public byte[] imageBytes;

    public void setImageBytes(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }
}
