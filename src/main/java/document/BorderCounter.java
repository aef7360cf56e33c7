package document;

/**
 * Tells on which side of a section's page the gutter (property 2312) sits: 0 left, 1 top, 2
 * right. It is on top when the document says so (StyleDefs), on the right for a right-to-left
 * gutter (2410), else on the left; the page orientation does not move it.
 */
public class BorderCounter {
    public final Properties props;
    public final StyleDefs defs;

    /**
     * orientation is accepted but not kept, so it never affects the side.
     */
    public BorderCounter(Properties props, StyleDefs defs, int orientation) {
        this.props = props;
        this.defs = defs;
    }

    /** The side the gutter sits on; withDefaults lets the document settings place it on top. */
    public int gutterSide(boolean withDefaults) {
        // The document's top setting wins over the right-to-left property, but only when
        // withDefaults is set.
        if (withDefaults && defs != null && defs.gutterAtTop) {
            return 1;
        }
        // Only a Boolean TRUE counts; missing or other values give the left side.
        return Boolean.TRUE.equals(props.get(2410)) ? 2 : 0;
    }

    /** weight if the gutter sits on side, else 0. */
    public int count(int side, int weight, boolean withDefaults) {
        return gutterSide(withDefaults) == side ? weight : 0;
    }
}
