package document;

/** A node that sits in a paragraph's text, with the formatting of its run. */
public abstract class InlineNode extends Node2 {
    /** The run property key of the highlight colour (ARGB). */
    public static final int HIGHLIGHT = 170;
    public RunSet props = new RunSet();

    public InlineNode() {
    }

    /** Whether the node's text has East Asian characters. */
    public boolean hasEastAsianText() {
        String text = getText();
        for (int i = 0; text != null && i < text.length(); i++) {
            // Only class 1 counts as East Asian; a null text gives false.
            if (CharClassifier.classify(text.charAt(i)) == 1) {
                return true;
            }
        }
        return false;
    }

    /** The node's formatting is held by the node itself. */
    public InlineNode style() {
        return this;
    }

    /** Highlights the text in yellow, or removes the highlight. */
    public void setHighlight(boolean highlight) {
        if (highlight) {
            // ARGB with alpha, red and green at FF and blue at 00: opaque yellow.
            props.put(HIGHLIGHT, 0xFFFFFF00);
        } else {
            // The key is removed rather than set to a no-highlight value.
            props.remove(HIGHLIGHT);
        }
    }
}
