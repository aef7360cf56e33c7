package document;

import app.util.Bounds;
import app.util.Layout;
import common.TextMeasurer;

/** The metrics of a text body's font at a drawing scale, and the layouts legend text is measured and placed with. */
public class TextMetrics {
    public final TextBody body;
    public final float size;
    private final TextMeasurer measurer;

    public TextMetrics(TextBody body, float scale) {
        this.body = body;
        TextBody.RunFont font = body.getData().getStyle();
        // Scaled once here: a 10pt font at scale 1.5 gives 15.
        this.size = (float) font.getSize() * scale;
        this.measurer = new TextMeasurer(font.name, size, font.style);
    }

    /** A block of text placed in a drawing: its text (null for a sample of the format only), box and font size. */
    public static class Block extends Layout {
        public final TextBody body;
        public final String text;
        public final Bounds bounds;
        public final float size;

        public Block(TextBody body, String text, Bounds bounds, float size) {
            this.body = body;
            this.text = text;
            this.bounds = bounds;
            this.size = size;
        }
    }

    /** The height of a line of text: ascent and descent. */
    public float height() {
        return measurer.ascent() + measurer.descent();
    }

    /** The distance from one line to the next. */
    public float depth() {
        // Line spacing is 1.2 times the height: a height of 10 gives 12.
        return height() * 1.2F;
    }

    /** How far digits reach above the baseline. */
    public float digitHeight() {
        // The ascent stands in for digit height.
        return measurer.ascent();
    }

    public float measure(String text) {
        return measurer.stringWidth(text);
    }

    /** The width of a legend key drawn in the body's font: two em. */
    public static float measureWidth(TextBody body, ContextStack context) {
        // A new measurer is built on every call.
        return new TextMetrics(body, context.sizeInfo.getScale()).measure("MM");
    }

    /** A box of the width, one line of the body's font high. */
    public static Bounds fitBounds(TextBody body, float width) {
        // Measured at scale 1, so the height is not scaled.
        return new Bounds(0, 0, width, new TextMetrics(body, 1).height());
    }

    /** Places the text (null for a sample of the format) in the box at the font size, scaled. */
    public static Layout layout(TextBody body, String text, Bounds bounds, double size, float scale, int flags) {
        // The font size is scaled here: 12 at scale 2 gives 24.
        return new Block(body, text, bounds, (float) size * scale);
    }
}
