package document;

import app.util.Bounds;
import app.util.Crc32Table;
import app.util.PathNode;
import app.util.Transform;

/**
 * A legend entry as laid out: its key, its name and the series group it stands for. flags packs
 * its width (low half) and height (high half) once layout has run.
 */
public class SeriesLabel {
    public final String name;
    public final LabelPlacement text;
    public final LabelBox key;
    public final ChartModel series;
    public final float gap;
    public final PathNode node = new PathNode();
    public long flags;

    public SeriesLabel(String name, LabelPlacement text, LabelBox key, float gap, ChartModel series) {
        this.name = name;
        this.text = text;
        this.key = key;
        this.gap = gap;
        this.series = series;
    }

    /** An entry whose key and name are a quarter of the line distance apart. */
    public static SeriesLabel create(String name, LabelPlacement text, LabelBox key, float lineDistance, ContextStack context, ChartModel series) {
        // For example, a line distance of 12 gives a gap of 3 between key and name.
        return new SeriesLabel(name, text, key, lineDistance / 4, series);
    }

    /**
     * Places the key centred in a key column keyWidth wide, and the name after it, both centred on
     * a row as high as the larger of keyHeight and lineHeight.
     */
    public void layout(float keyWidth, float keyHeight, int mode, float lineHeight, ContextStack context) {
        // The name's measured width is capped at the placement's width.
        float textWidth = Math.min(new TextMetrics(text.format, context.sizeInfo.getScale()).measure(name), text.width);
        // The row is as high as the taller of key and text line, so neither is cut off.
        float height = Math.max(keyHeight, lineHeight);
        // Cleared first, so running layout again does not stack old children.
        node.children.clear();
        // A key without a node draws nothing; only the name is placed.
        if (key.node != null) {
            key.node.transform = new Transform();
            // Centres the key in its cell. For example, keyWidth 20 and a key width of 12 give an
            // x offset of 4.
            key.node.transform.set((keyWidth - key.width) / 2, (height - key.height) / 2);
            node.append(key.node);
        }
        // The name's box starts after the key column and the gap, and is centred vertically in the
        // row.
        Bounds box = new Bounds(keyWidth + gap, (height - lineHeight) / 2, textWidth, lineHeight);
        TextMetrics.Block block = (TextMetrics.Block) TextMetrics.layout(text.format, name, box, text.format.getData().getStyle().getSize(),
                context.sizeInfo.getScale(), 0);
        block.parent = node;
        node.children.add(block);
        // The width covers the key column, the gap and the name; the height is the row's.
        flags = Crc32Table.pack(keyWidth + gap + textWidth, height);
    }
}
