/** A position in a style definition's keyed states: the index and the key found there. */
package app.util;

import document.StyleDefinition;

public class StyleCursor {
    public final StyleDefinition styles;
    public int index;
    /**
     * Kept beside index; a caller moving index must update it as well.
     */
    public int currentKey;

    public StyleCursor(StyleDefinition styles, int index, int currentKey) {
        this.styles = styles;
        this.index = index;
        this.currentKey = currentKey;
    }
}
