package document;

import support.FormatContext;

/**
 * Writes table and row properties as sprms. The row properties prepared last (the style expanded
 * into a copy when the style is kept) give the table-wide sprms of the row built next.
 */
public class TablePropWriter extends SprmWriter {
    /** Table-wide keys with their sprms: alignment, right to left. */
    public static final int[] tableKeys = {4010, 0x5400, 4520, 0x560B};
    /** Cell defaults with their sprms: vertical alignment. */
    private static final int[] CELL_KEYS = {3060, 0x347C};
    public TableProperties properties;
    /** Writes the cell defaults; it shares this writer's buffer unless given another. */
    public final SprmWriter inner;
    private TableProperties prepared;

    public TablePropWriter(FormatContext context) {
        super(context, tableKeys);
        inner = new SprmWriter(context, CELL_KEYS);
        // Sharing the buffer puts the cell defaults in the same sprm list, between the style index
        // and the table-wide keys.
        inner.buffer = buffer;
    }

    /** An expanded copy stands for the row as it looks now, so it carries no tracked change. */
    public static void normalizeRow(RowMarker marker, TableProperties properties, boolean expanded) {
        if (expanded) {
            // A copy that is not expanded keeps its tracked change.
            properties.remove(TableProperties.REVISION);
        }
    }

    public void prepareRow(RowMarker marker, TableProperties rowProperties) {
        prepared = rowProperties;
    }

    /** Table-wide sprms (style, alignment, widths, indent) or the row's own (may split, header row). */
    public SprmData buildRowSprms(TableProperties rowProperties, boolean tableWide, StyleState state) {
        // Rewinds the buffer so each call writes from the start.
        buffer.stream.setPosition(0L);
        // Table-wide sprms come from the prepared row when there is one. A row's own sprms always
        // come from the given row.
        properties = tableWide && prepared != null ? prepared : rowProperties;
        if (tableWide) {
            // Order of output: style index, cell defaults, alignment and direction, then 4250 and
            // 4340.
            writeTableDefaults(state.flattenStyle);
            writeKeys(properties::getDirect);
            copyProperty(0xF617, 4250);
            copyProperty(0xF661, 4340);
        } else {
            Object canSplit = properties.getDirect(4360);
            // The sprm holds the opposite of can-split: a row that may split writes 0. An unset
            // value writes nothing, and a set one must be a Boolean.
            writeFlag(0x3466, canSplit == null ? null : !(Boolean) canSplit);
            writeFlag(0x3404, properties.getDirect(4040));
        }
        return new SprmData(toArray());
    }

    /** The style index (sprmTIstd) unless skipped, then the cell defaults. */
    public void writeTableDefaults(boolean skipStyleIndex) {
        if (!skipStyleIndex) {
            copyProperty(0x563A, 4005);
        }
        inner.writeKeys(properties::getDirect);
    }

    public void copyProperty(int sprm, int key) {
        writeValue(sprm, properties.getDirect(key));
    }

    public void writeFlag(int sprm, Object value) {
        if (value != null) {
            buffer.addByte(sprm, (Boolean) value ? 1 : 0);
        }
    }

    /** A border as a Brc: colour (red, green, blue, 0), width, line style, spacing. */
    public void writeBorder(int sprm, BorderSide border) {
        if (border != null) {
            int color = border.color;
            // The colour is read as 0xRRGGBB, so 0x336699 is written as 0x33, 0x66, 0x99, 0. Width
            // and line style are cut to one byte each. A null border writes nothing.
            buffer.addVariable(sprm, new byte[]{(byte) (color >> 16), (byte) (color >> 8), (byte) color, 0,
                    (byte) border.lineWidth, (byte) border.lineStyle, 0, 0});
        }
    }

    /** An RGB colour (red, green, blue, 0); no colour writes nothing. */
    public void writeColor(int sprm, Object color) {
        // Any value that is not an Integer, null included, writes nothing.
        if (color instanceof Integer) {
            int rgb = (Integer) color;
            buffer.addVariable(sprm, new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb, 0});
        }
    }

    /** The default spacing between cells (sprmTCellSpacingDefault): all cells and sides, unit and width. */
    public void writeShading(CellSpacing spacing) {
        // The width is written low byte first, so 300 gives 0x2C, 0x01. The unit is cut to one
        // byte.
        buffer.addVariable(0xD634, new byte[]{0, 1, 0x0F, (byte) spacing.unit, (byte) spacing.value, (byte) (spacing.value >> 8)});
    }
}
