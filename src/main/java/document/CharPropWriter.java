/**
 * Writes run properties as sprms: the character style (key 50), size in half points (190), the four fonts (230 to
 * 233, by their index in the file's font table) and right-to-left (560); build adds what the run options ask for.
 */
package document;

import support.FormatContext;
import util.Culture;

public class CharPropWriter extends SprmWriter {
    /**
     * The keys writeKeys looks up in the run properties, in this order.
     */
    private static final int[] RUN_KEYS = {50, 0x4A30, 190, 0x4A43};
    private static final int[] FONT_SPRMS = {0x4A4F, 0x4A50, 0x4A51, 0x4A5E};
    public RunSet properties;

    public CharPropWriter(FormatContext context) {
        super(context, RUN_KEYS);
    }

    public void writeProperties() {
        // The plain keys go first, then the fonts, then the direction.
        writeKeys(properties::get);
        for (int i = 0; i < 4; i++) {
            // The four font slots match FONT_SPRMS by position, so both arrays must keep the same
            // order.
            Object font = properties.get(RunSet.fontKeys[i]);
            if (font != null) {
                // The font name is resolved in the context's culture, then stored as its index in
                // the font table.
                buffer.addWord(FONT_SPRMS[i], fontIndex(FontReference.resolveName(font, (Culture) context.culture)));
            }
        }
        // Only right to left is written; any other direction leaves this sprm out.
        if (properties.get(560) == TextDirection.RTL) {
            buffer.addByte(0x085A, 1);
        }
    }

    /**
     * The list of a run: its properties, then a special character mark, the position of its data in the data
     * stream, or the symbol it shows. Runs inside fields (inField) are written the same way.
     */
    public CharacterSprms build(RunSet runProperties, RunOptions options, boolean inField) {
        // Each run's list is written from the start of the shared buffer.
        buffer.stream.setPosition(0L);
        properties = runProperties;
        if (runProperties != null) {
            writeProperties();
        }
        if (options.special) {
            buffer.addByte(0x0855, 1);
        }
        if (options.hasObjectData) {
            buffer.addDword(0x6A03, options.value);
        }
        if (options.symbolFont != null) {
            // The font index goes in the low 16 bits and the symbol character in the high 16.
            // Example: index 3 with character 0x41 gives 0x00410003. An index of 65536 or more
            // would run into the character's bits.
            buffer.addDword(0x6A09, fontIndex(options.symbolFont) | options.symbolChar << 16);
        }
        return new CharacterSprms(toArray());
    }

    private int fontIndex(String name) {
        return ((FontProvider) context.fonts).indexOf(name);
    }
}
