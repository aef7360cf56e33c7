/** A fill of one colour, black until one is set. */
package document;

import app.util.Bounds;
import app.util.BoxBounds;
import java.util.Objects;

/**
 * Only another BasicFill with a non-null colour can change this one; any other fill, or a null
 * colour, leaves the colour as it was.
 */
public class BasicFill extends ChartErrorFactory {
    public BoxBounds color = BoxBounds.BLACK;

    @Override
    public BoxBounds toBounds(Theme theme, Bounds area) {
        return color;
    }

    @Override
    public void merge(ChartErrorFactory other) {
        if (other instanceof BasicFill && ((BasicFill) other).color != null) {
            color = ((BasicFill) other).color;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when the other is a BasicFill with an equal colour, null included, which matches
        // hashCode.
        return obj instanceof BasicFill && Objects.equals(((BasicFill) obj).color, color);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(color);
    }
}
