/** A shape text's border settings. */
package document;

public class BorderInfo implements Cloneable {
    public Border border;

    public BorderInfo copy() {
        try {
            BorderInfo copy = (BorderInfo) super.clone();
            // The shallow clone would share the border, so it gets its own copy. A null border
            // stays null.
            copy.border = border == null ? null : (Border) border.copy();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
