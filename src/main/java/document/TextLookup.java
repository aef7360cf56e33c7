package document;

import app.util.NameIndex;
import java.util.Arrays;

/** Attribute values read by their position in a list of names. */
public final class TextLookup {
    public static final NameIndex alignments = new NameIndex(new String[] {"left", "center", "right"});
    public static final NameIndex leaders = new NameIndex(new String[] {"none", "dot", "hyphen", "underscore", "middleDot"});
    public static final NameIndex relativeTargets = new NameIndex(new String[] {"margin", "indent"});
    /** Values of the break, clear and ruby alignment attributes, at the positions the run reader tests. */
    public static final NameIndex extendedValues;

    static {
        // 101 slots, so the last value lands at index 100; every slot left unnamed is filled, so
        // none is null.
        String[] values = new String[101];
        Arrays.fill(values, "");
        values[21] = "left";
        values[22] = "right";
        values[23] = "all";
        values[24] = "page";
        values[25] = "column";
        values[26] = "textWrapping";
        values[27] = "line";
        values[98] = "distributeLetter";
        values[99] = "distributeSpace";
        values[100] = "rightVertical";
        extendedValues = new NameIndex(values);
    }
}
