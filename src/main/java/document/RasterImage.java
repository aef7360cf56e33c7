package document;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import util.Dimensions;

/** An image as PostScript draws it: its size in pixels, colour space, bits per component and samples. */
public class RasterImage {
    public final ImageFormWriter writer;
    public final Bitmap bitmap;
    public final Dimensions size;
    public final ColorSpace colorSpace;
    /**
     * Always 8, since every sample below is written as one byte.
     */
    public final int bitsPerComponent = 8;
    private final ImageEncoder encoder = new ImageEncoder();

    public RasterImage(ImageFormWriter writer, Bitmap bitmap, ColorSpace colorSpace) {
        this.writer = writer;
        this.bitmap = bitmap;
        this.colorSpace = colorSpace;
        // An unreadable image still has a size of 0 by 0; only writeTo fails.
        this.size = bitmap != null ? new Dimensions(bitmap.getWidth(), bitmap.getHeight()) : new Dimensions(0, 0);
    }

    /** Reads the data; data Android cannot read gives an image that fails to write. */
    public static RasterImage create(ImageFormWriter writer, byte[] data, ImageSettings settings) {
        // decodeByteArray returns null for data it cannot decode. Null data throws here.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // Gray only when settings are given and ask for it; otherwise RGB.
        return new RasterImage(writer, bitmap, settings != null && settings.grayscale ? ColorSpace.GRAY : ColorSpace.RGB);
    }

    public ImageEncoder getEncoder() {
        return encoder;
    }

    /** Writes the samples row by row: red, green and blue, or one gray value, a byte each. */
    public void writeTo(ByteStream out) {
        if (bitmap == null) {
            throw new IllegalStateException("The image data cannot be read.");
        }
        int width = bitmap.getWidth();
        boolean gray = colorSpace == ColorSpace.GRAY;
        int[] row = new int[width];
        // One row's samples: a width of 100 gives 300 bytes for RGB, or 100 for gray.
        byte[] samples = new byte[width * (gray ? 1 : 3)];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            // Reading a row at a time keeps only one row of pixels in memory.
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            int at = 0;
            for (int pixel : row) {
                // The pixel is ARGB; alpha is dropped.
                int r = pixel >> 16 & 0xFF, g = pixel >> 8 & 0xFF, b = pixel & 0xFF;
                if (gray) {
                    // Weights 0.299, 0.587 and 0.114: pure red 255 gives 76, and white stays 255.
                    samples[at++] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
                } else {
                    samples[at++] = (byte) r;
                    samples[at++] = (byte) g;
                    samples[at++] = (byte) b;
                }
            }
            out.write(samples, 0, at);
        }
    }
}
