/*
 * Lays out a box by computing a vertical shift: layout measures content, takes the largest ascent
 * among the children of content's first child, and compares it with the height of a font found by
 * walking down first children. That shift, the prefix's ascent and content's total height set
 * baselineOffset, and the indicator's width follows content's width, all before the inherited
 * layout runs. Children added to this box go into content, so content, prefix and indicator must
 * be assigned before addChild or layout is called.
 */
package document;

import app.util.ArrayUtil;
import app.util.FontMetrics;
import app.util.LayoutBox;
import java.util.ArrayList;

public final class FirstLineIndentLayout extends CompositeBox {
    public IndicatorBox indicator;
    public LayoutBox prefix;
    public LayoutBox content;

    @Override
    public final void addChild(final LayoutBox box) {
        this.content.addChild(box);
    }

    public FirstLineIndentLayout(final LayoutContext context, final ElementNode node, final int n) {
        super(context, node, n);
    }

    @Override
    public final void layout() {
        final LayoutBox c = this.content;
        c.measure();
        // Only the children of content's first child are scanned, so content must have at least
        // one child or get(0) throws.
        final ArrayList children = ((LayoutBox)c.children.get(0)).children;
        float maxAscent = 0.0f;
        for (int size = children.size(), i = 0; i < size; ++i) {
            final LayoutBox box = (LayoutBox)children.get(i);
            // Glyph boxes contribute their glyphAscent, and every other box contributes its
            // metrics ascent.
            final GlyphBox glyph = box instanceof GlyphBox ? (GlyphBox)box : null;
            maxAscent = Math.max(maxAscent, glyph == null ? box.metrics.ascent : glyph.glyphAscent);
        }
        // Descend along first children to the box whose font decides the shift
        LayoutBox current = c;
        ArrayList list;
        while (true) {
            final int count = current.children.size();
            list = current.children;
            // Stops at a box with no children or at one whose element attribute type is 8.
            if (count <= 0 || current.getElement().attributes.getType() == 8) {
                break;
            }
            current = (LayoutBox)list.get(0);
        }
        // At a type-8 box that has children, its first child supplies the font; otherwise the
        // stopping box itself does.
        final FontMetrics f = (list.size() > 0 ? (LayoutBox)list.get(0) : current).getFontMetrics();
        // With a font height of 10, a maxAscent of 9 gives shift 2, 6 gives -1 and 5 gives -2. Any
        // value from 6.5 through 8 leaves shift as it was.
        if (maxAscent > f.getHeight() * 0.8f) {
            this.shift = f.getHeight() * 0.2f;
        }
        else {
            final double d = maxAscent;
            if (ArrayUtil.isAtLeast(d, f.getHeight() * 0.55) && d < f.getHeight() * 0.65) {
                this.shift = -f.getHeight() * 0.1f;
            }
            else if (d < f.getHeight() * 0.55) {
                this.shift = -f.getHeight() * 0.2f;
            }
        }
        float c3;
        // Text longer than one character gives the indicator content's full width; otherwise it
        // gets 85 percent of it.
        if (this.textSource.text().length() > 1) {
            c3 = c.metrics.width;
        }
        else {
            c3 = c.metrics.width * 0.85f;
        }
        this.indicator.width = c3;
        final LayoutBox b = this.prefix;
        b.measure();
        final float offset = b.metrics.ascent + this.shift;
        // baselineOffset is content's total height plus the prefix ascent and the shift, and it is
        // set before super.layout runs.
        this.baselineOffset = c.getTotalHeight() + offset;
        super.layout();
    }
}
