/*
 * Holds decoded pixels and a target size. resize only records the new width and height;
 * applyChanges later redraws the image at that size with bilinear interpolation, and keeps alpha
 * when the source has it. toByteArray encodes the current pixels, so a resize not yet applied does
 * not show in its output.
 */
package document;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

/** Decoded image pixels; resize asks for a new size, which applyChanges makes. */
public class Bitmap {
    public BufferedImage image;
    public int width;
    public int height;

    public Bitmap(BufferedImage image) {
        this.image = image;
        this.width = image.getWidth();
        this.height = image.getHeight();
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void applyChanges() {
        // Nothing is redrawn when the recorded size already matches the pixels, so a call without
        // a pending resize costs nothing.
        if (width == image.getWidth() && height == image.getHeight()) {
            return;
        }
        BufferedImage scaled = new BufferedImage(width, height, image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = scaled.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, width, height, null);
        g.dispose();
        image = scaled;
    }

    /** The image encoded as PNG, or as JPEG when png is not set. */
    public byte[] toByteArray(boolean png) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BufferedImage source = image;
        // JPEG has no alpha channel, so an image with alpha is first drawn onto an RGB image of
        // the same size.
        if (!png && image.getColorModel().hasAlpha()) {
            source = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
            source.createGraphics().drawImage(image, 0, 0, null);
        }
        try {
            ImageIO.write(source, png ? "png" : "jpeg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
