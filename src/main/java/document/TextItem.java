package document;

import app.util.BoxBounds;

/** A measured piece of text drawn at a packed position (x, baseline y), with its packed extent (width, height). */
public class TextItem {
    public final Font font;
    public final BoxBounds fill;
    public final BoxBounds stroke;
    /**
     * Not final, unlike the other fields, so the item can be moved after it is measured.
     */
    public long position;
    public final String text;
    public final long extent;
    public final float spacing;
    public final boolean rightToLeft;

    public TextItem(Font font, BoxBounds fill, BoxBounds stroke, long position, String text, long extent, float spacing, boolean rightToLeft) {
        this.font = font;
        this.fill = fill;
        this.stroke = stroke;
        this.position = position;
        this.text = text;
        this.extent = extent;
        this.spacing = spacing;
        this.rightToLeft = rightToLeft;
    }
}
