package document;

import core.NameTable;
import core.PartData;

/**
 * A cursor over the XML of a document part, with readers for the values of WordprocessingML
 * elements (the "val", "w" and "type" attributes).
 */
public class TokenStream extends ParseCursor {
    /** Values of a locked field: t and true lock it, f and false do not. */
    public static final NameTable updateModes = new NameTable(new String[]{"t", "true", "f", "false"});

    public TokenStream(PartData content) {
        super(new ByteStream(content.bytes, false));
    }

    public boolean boolValue() {
        return readBoolean();
    }

    public int intValue() {
        return readInt();
    }

    /** Passes over an element that is known but not read. */
    public void skipIgnored() {
        skipElement();
    }

    /** A width element: w, in the unit its type names (auto 1, pct 2 in fiftieths of a percent, dxa 3 in twips, nil 0). */
    public CellWidth readWidth(MeasureContext measures) {
        CellWidth width = new CellWidth();
        // A missing type reads as dxa, giving 3.
        width.type = widthType(attribute("type", "dxa"));
        // A missing w reads as 0.
        width.value = readNumber(attribute("w", "0"), measures);
        return width;
    }

    /** A spacing element, or null when it gives no width. */
    public CellSpacing readSpacing(MeasureContext measures) {
        String value = attribute("w", null);
        // Without w there is no spacing, whatever the type says.
        return value == null ? null : new CellSpacing(readNumber(value, measures), widthType(attribute("type", "dxa")));
    }

    private static int widthType(String type) {
        switch (type) {
            case "auto":
                return 1;
            case "pct":
                return 2;
            case "nil":
                return 0;
            // dxa and every unknown type give 3, twips.
            default:
                return 3;
        }
    }

    private static int readNumber(String value, MeasureContext measures) {
        if (measures != null) {
            return measures.parse(value, 0);
        }
        // Without measures the text is read as a plain number and cut toward zero: "12.7" gives
        // 12, NaN gives 0, and values past the int range clamp to its limits.
        double number = core.NumberParser.parseDouble(value);
        return Double.isNaN(number) ? 0 : (int) number;
    }
}
