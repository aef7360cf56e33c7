/*
 * Sort key for a layout item's reading order. Keys compare by section, then group, then order,
 * while padding, style, size and the anchor flag ride along without affecting the comparison.
 * Paddings come from indents and border widths divided by 50 with integer division, and vertical
 * border paddings are halved again, so a left indent of 520 gives 10 and a top border width of 300
 * gives 3.
 */
package document;

import app.util.ListUtil;

public final class ReadingOrderKey implements Comparable {
    public final int section;
    public final int group;
    public final int order;
    public final boolean hasAnchor;
    public final int leftPadding;
    public final int topPadding;
    public BoxStyle style;
    public int width;
    public int height;
    public final int rightPadding;
    public final int bottomPadding;

    /**
     * Position 0 takes the item's own index, style, indents and both borders. A start key uses the
     * range start and only the top border, as bottom padding. An end key uses the range end and
     * only the bottom border, as top padding. Both set their other paddings to zero.
     */
    public ReadingOrderKey(LayoutItem source, int order, int group, int position) {
        super();
        this.style = BoxStyle.DEFAULT;
        this.order = order;
        this.group = group;
        this.hasAnchor = (source.anchor == null) ^ true;

        ItemAttributes attrs = (ItemAttributes) source.attributes;
        // position 0 takes the item's own values; a negative or positive
        // position takes the start or the end of the item's range
        if (position == 0) {
            this.section = source.index;
            this.style = attrs.style;
            this.leftPadding = attrs.leftIndent / 50;
            this.rightPadding = attrs.rightIndent / 50;
            BorderSide border = attrs.borders().sides[1];
            this.topPadding = border.width() / 50 / 2;
            BorderSide border2 = attrs.borders().sides[2];
            this.bottomPadding = border2.width() / 50 / 2;
        } else if (position < 0) {
            TextRange range = (TextRange) source.range;
            this.section = range.start;
            this.leftPadding = 0;
            this.rightPadding = 0;
            this.topPadding = 0;
            BorderSide border = attrs.borders().sides[1];
            this.bottomPadding = border.width() / 50 / 2;
            this.style = BoxStyle.DEFAULT;
        } else {
            ((LayoutItem) source.parent).getClass();
            TextRange range = (TextRange) source.range;
            this.section = range.end;
            this.leftPadding = 0;
            this.rightPadding = 0;
            BorderSide border2 = attrs.borders().sides[2];
            this.topPadding = border2.width() / 50 / 2;
            this.bottomPadding = 0;
            this.style = BoxStyle.DEFAULT;
        }
    }

    @Override
    public final int compareTo(Object other) {
        ReadingOrderKey o = (ReadingOrderKey) other;
        if (this.section != o.section) {
            return ListUtil.compare(this.section, o.section);
        }
        if (this.group != o.group) {
            return ListUtil.compare(this.group, o.group);
        }
        return ListUtil.compare(this.order, o.order);
    }
}
