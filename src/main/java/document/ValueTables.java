package document;

import app.util.NameIndex;

/** Tables of ODF values whose positions the importers switch on. */
public final class ValueTables {
    private ValueTables() {
    }

    /**
     * Ruby alignments at 0 to 4, fill types (draw:fill) at 90 to 95 and vertical writing modes
     * at 110 to 112.
     */
    public static final NameIndex alignNames = new NameIndex();

    static {
        String[] ruby = {"left", "center", "right", "distribute-letter", "distribute-space"};
        // The null leaves position 94 without a name and keeps "bitmap" at 95.
        String[] fills = {"none", "solid", "gradient", "hatch", null, "bitmap"};
        String[] modes = {"tb-rl", "tb-lr", "bt-lr"};
        for (int i = 0; i < ruby.length; i++) {
            // Ruby alignments take positions 0 to 4 in this order.
            alignNames.put(i, ruby[i], true);
        }
        for (int i = 0; i < fills.length; i++) {
            if (fills[i] != null) {
                // Fill types start at 90, so "solid" is 91.
                alignNames.put(90 + i, fills[i], true);
            }
        }
        for (int i = 0; i < modes.length; i++) {
            // Writing modes start at 110, so "bt-lr" is 112.
            alignNames.put(110 + i, modes[i], true);
        }
    }
}
