package document;

import app.util.IntSet;

/**
 * A chart's legend: its position (1 bottom, 2 left, 3 right, 4 top, 5 top right), its manual
 * layout or null, its entries with formats of their own (by entry index) and its text format.
 */
public class SaveVideoRunnable {
    /**
     * Defaults to 3, right.
     */
    public int position = 3;
    public LayoutInfo manualLayout;
    public final Entries labels = new Entries();
    /**
     * Set at start, but the public field can be replaced, with null too.
     */
    public TextProperties textProperties = new TextProperties();

    /** The legend entries that have formats of their own, by index. */
    public static class Entries {
        public final IntSet entries = new IntSet();

        public void add(SeekBarListener entry) {
            // Stored under the entry's index.
            entries.put(true, entry, entry.index);
        }
    }

    public TextProperties getTextProperties() {
        return textProperties;
    }

    /** The text format of the entries, made on first use. */
    public TextBody getTextBody() {
        // Made once and kept in textProperties, so later calls return the same body.
        if (textProperties.bodyProperties == null) {
            textProperties.bodyProperties = new TextBody();
        }
        return textProperties.bodyProperties;
    }
}
