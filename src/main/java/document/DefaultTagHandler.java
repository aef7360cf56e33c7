/*
 * Reads child elements until the element ends, storing each known one under a key offset by note
 * kind; unknown children set nothing.
 */
package document;

import core.NameTable;

/**
 * Reads a footnotePr or endnotePr element of section properties into the target: position,
 * number format, start number and restart rule (footnotes under 2500 to 2530, endnotes 2600 to 2630).
 */
public final class DefaultTagHandler {
    private DefaultTagHandler() {
    }

    private static final NameTable CHILDREN = new NameTable(new String[]{"pos", "numFmt", "numStart", "numRestart"});
    /**
     * Indexed like CHILDREN; numStart's slot stays null, as its value is read as an integer.
     */
    private static final NameTable[] VALUES = {
        new NameTable(new String[]{"page-bottom", "beneath-text", "sect-end", "doc-end"}),
        new NameTable(new String[]{"decimal", "upper-roman", "lower-roman", "upper-letter", "lower-letter",
            "ordinal", "cardinal-text", "ordinal-text", "hex", "chicago"}),
        null,
        new NameTable(new String[]{"continuous", "each-sect", "each-page"})};

    public static void process(DocumentController controller, String name, ContentTarget target) {
        // Any name other than endnotePr counts as footnotes.
        int base = "endnotePr".equals(name) ? 2600 : 2500;
        TokenStream reader = controller.getReader();
        while (reader.readChild(0, name)) {
            int child = CHILDREN.indexOf(reader.getLocalName());
            if (child == 2) {
                // Follows the ten-per-child key pattern: 2520 for footnotes, 2620 for endnotes.
                target.set(2520 - 2500 + base, reader.readInt());
            } else if (child >= 0) {
                int value = VALUES[child].indexOf(reader.getValue());
                if (value >= 0) {
                    // For example, endnotePr numFmt upper-roman sets key 2610 to 1; unrecognized
                    // values set nothing.
                    target.set(base + child * 10, value);
                }
            }
        }
    }
}
