package document;

import app.util.ByteSource;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

/** Decodes images, and scales down images far larger than they are shown. */
public class ImageLoader {
    /** The image in the source; the document is the one it is loaded for. */
    public static Bitmap load(ByteSource source, Document document) {
        // ImageIO returns null for a format it cannot read, which becomes this exception.
        BufferedImage image = decode(source.readAllBytes());
        if (image == null) {
            throw new IllegalArgumentException("The image format is not supported.");
        }
        return new Bitmap(image);
    }

    private static BufferedImage decode(byte[] data) {
        try {
            return ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException e) {
            // Read errors are rethrown unchecked, so callers need not catch IOException.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The image, scaled down when at 96 dpi it is more than factor times the size it is shown at:
     * the requested size, else the page size. Images that cannot be decoded are kept as they are.
     */
    public byte[] resample(byte[] data, SizeF pageSize, SizeF requested, int factor) {
        BufferedImage image = decode(data);
        if (image == null) {
            return data;
        }
        // Each axis with no positive requested size falls back to the page size.
        double width = requested.width > 0 ? requested.width : pageSize.width;
        double height = requested.height > 0 ? requested.height : pageSize.height;
        // 96/72 turns points into pixels at 96 dpi. Shown 72 pt wide with factor 2, 192 px are
        // allowed, so a 960 px image gets scale 0.2. The smaller ratio keeps the aspect.
        double scale = Math.min(width * 96 / 72 * factor / image.getWidth(), height * 96 / 72 * factor / image.getHeight());
        // Written as !(scale < 1) so a NaN scale also keeps the data unchanged.
        if (!(scale < 1.0)) {
            return data;
        }
        Bitmap bitmap = new Bitmap(image);
        // Each side is kept at least 1 px.
        bitmap.resize(Math.max(1, (int) (image.getWidth() * scale)), Math.max(1, (int) (image.getHeight() * scale)));
        bitmap.applyChanges();
        // The alpha flag follows the source image.
        return bitmap.toByteArray(image.getColorModel().hasAlpha());
    }
}
