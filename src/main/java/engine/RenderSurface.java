package engine;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A pair of values, as the renderer uses it: the graphics state and the saved states, or a
 * fill and its clip; as an image cache it finds images by their bytes.
 */
public class RenderSurface {
    public GraphicsState first;
    public Object second;
    public final int kind;
    /**
     * Each entry is {data, options, image}; searched in order, so the first match wins.
     */
    private final ArrayList<Object[]> images = new ArrayList<>();

    public RenderSurface(int kind, Object first, Object second) {
        this.kind = kind;
        // Throws ClassCastException unless first is a GraphicsState or null.
        this.first = (GraphicsState) first;
        this.second = second;
    }

    /** Writes the transform as a cm operator. */
    public void applyTransform(app.util.Transform t, ContentWriter writer) {
        ContentStream out = writer.stream;
        // In the cm operand order a b c d e f: scaleX, shearY, shearX, scaleY, offsetX, offsetY.
        for (float v : new float[]{t.scaleX, t.shearY, t.shearX, t.scaleY, t.offsetX, t.offsetY}) {
            out.writeNumber(v);
            out.write(" ");
        }
        out.writeOperator("cm");
    }

    public void cacheImage(byte[] data, ImageSpec options, ImageRef image) {
        images.add(new Object[]{data, options, image});
    }

    /** Writes the colour as an RGB fill (rg) or stroke (RG) colour. */
    public void fillWith(Color color, boolean stroke, ContentWriter writer, render.RenderSession session) {
        ContentStream out = writer.stream;
        // Red, green, then blue from bits 16, 8 and 0 of argb; alpha is not written. 0xFF8000
        // gives 1, 0.50196 and 0.
        for (int shift = 16; shift >= 0; shift -= 8) {
            out.writeNumber(((color.argb >> shift) & 0xFF) / 255.0);
            out.write(" ");
        }
        out.writeOperator(stroke ? "RG" : "rg");
        // Records the colour space just set, so the state matches what the stream now uses.
        if (stroke) {
            first.strokeSpace = ExtendMode.DEVICE_RGB;
        } else {
            first.fillSpace = ExtendMode.DEVICE_RGB;
        }
    }

    public Object findImage(byte[] data, ImageSpec options) {
        for (Object[] entry : images) {
            // Bytes compare by content, options by identity.
            if (Arrays.equals((byte[]) entry[0], data) && entry[1] == options) {
                return entry[2];
            }
        }
        return null;
    }

    /** Sets the alphas and drops the soft mask. */
    public void resetAlpha(float fillAlpha, float strokeAlpha, ContentWriter writer, render.RenderSession session) {
        first.fillAlpha = fillAlpha;
        first.strokeAlpha = strokeAlpha;
        first.softMask = null;
    }
}
