package document;

import java.util.Arrays;
import java.util.List;

/** Attribute values read by their position in a list of names. */
public final class TextLookup {
    public static final TextLookup alignments = new TextLookup("left", "center", "right");
    public static final TextLookup leaders = new TextLookup("none", "dot", "hyphen", "underscore", "middleDot");
    public static final TextLookup relativeTargets = new TextLookup("margin", "indent");
    /** Values of the break, clear and ruby alignment attributes, at the positions the run reader tests. */
    public static final app.util.NameIndex extendedValues;

    static {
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
        extendedValues = new app.util.NameIndex(values);
    }

    public final List<String> names;

    public TextLookup(String... names) {
        this.names = Arrays.asList(names);
    }

    /** The position of the value, or fallback when it is not one of the names. */
    public int parse(int fallback, String value) {
        int index = names.indexOf(value);
        return index < 0 ? fallback : index;
    }
}
