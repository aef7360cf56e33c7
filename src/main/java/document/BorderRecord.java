package document;

import java.util.Arrays;

/**
 * The page borders of a section: per side (top, left, bottom, right) the line style, width in
 * eighths of a point, color and distance from the text, plus the display options.
 */
public final class BorderRecord extends PooledRecord {
    public int[] lineStyles = new int[4];
    public int[] lineWidths = new int[4];
    public int[] colors = new int[4];
    public int[] spacings = new int[4];
    public int options;

    public BorderRecord(RecordPool pool, boolean frozen) {
        super(pool);
        this.frozen = frozen;
    }

    @Override
    public void writeFields() {
        writeInts(lineStyles);
        writeInts(lineWidths);
        writeInts(colors);
        writeInts(spacings);
        writeInt(options);
    }

    @Override
    public boolean equals(Object obj) {
        // A record of another type is never equal, even with the same values.
        if (!isSameType(obj)) {
            return false;
        }
        BorderRecord other = (BorderRecord) obj;
        // Arrays.equals compares contents, so separate arrays holding the same values are equal.
        return Arrays.equals(lineStyles, other.lineStyles) && Arrays.equals(lineWidths, other.lineWidths)
                && Arrays.equals(colors, other.colors) && Arrays.equals(spacings, other.spacings) && options == other.options;
    }
}
