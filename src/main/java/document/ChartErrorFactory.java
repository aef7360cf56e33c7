/** A fill colour as the model keeps it, resolved to a colour when drawn. */
package document;

import app.util.Bounds;
import app.util.BoxBounds;

public abstract class ChartErrorFactory implements Cloneable {
    /** The colour to draw the area with. */
    public abstract BoxBounds toBounds(Theme theme, Bounds area);

    /** Takes over what the other fill sets. */
    public abstract void merge(ChartErrorFactory other);

    public ChartErrorFactory copy() {
        try {
            // Object.clone is shallow, so fields that hold objects are shared with the copy.
            return (ChartErrorFactory) clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen for a Cloneable class; rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public ChartErrorFactory duplicate() {
        return copy();
    }

    public static ChartErrorFactory toColor(BoxBounds color) {
        // Wraps a colour as a plain fill, so it can go wherever a fill is expected.
        BasicFill fill = new BasicFill();
        fill.color = color;
        return fill;
    }
}
