package document;

import support.FormatContext;

/**
 * Writes paragraph properties as sprms: the list level (key 1110) and list (1120); build adds right to left
 * and where the paragraph stands in tables.
 */
public class ParagraphPropWriter extends SprmWriter {
    private static final int[] PARAGRAPH_KEYS = {1110, 0x260A, 1120, 0x460B};
    public ParagraphProps properties;

    public ParagraphPropWriter(FormatContext context) {
        super(context, PARAGRAPH_KEYS);
    }

    public void writeProperties() {
        // properties must be set first, because the method reference reads the field when it is
        // made.
        writeKeys(properties::get);
    }

    /** The paragraph's list: its properties, right to left, then its table depth and the cell or row end it marks. */
    public ParagraphSprms build(ParagraphProps paragraphProperties, StyleSet state, boolean bidi) {
        // Each build starts the list from position 0, so the writer handles one build at a time.
        buffer.stream.setPosition(0L);
        properties = paragraphProperties;
        writeProperties();
        // These come after the listed keys, in this order: right to left, table depth, nested cell
        // end, nested row end, then row end.
        if (bidi) {
            buffer.addByte(0x2441, 1);
        }
        if (state.tableDepth > 0) {
            // The in-table flag and depth are written only when the paragraph is inside a table.
            buffer.addByte(0x2416, 1);
            buffer.addDword(0x6649, state.tableDepth);
        }
        if (state.nestedCell) {
            buffer.addByte(0x244B, 1);
        }
        if (state.nestedRowEnd) {
            buffer.addByte(0x244C, 1);
        }
        if (state.rowEnd) {
            buffer.addByte(0x2417, 1);
        }
        Object styleIndex = paragraphProperties.get(1000);
        // A paragraph with no style index gets style 0.
        return new ParagraphSprms(styleIndex == null ? 0 : (Integer) styleIndex, toArray());
    }
}
