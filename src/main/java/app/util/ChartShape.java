/** A drawn fill's shape; kind tells solid, pattern, gradient and the rest apart. */
package app.util;

public class ChartShape {
    public int kind;

    /** Whether the fill paints nothing. */
    public boolean isNone() {
        // Never true here, whatever the kind; a subclass may override it.
        return false;
    }
}
