/** A drawn fill's shape; kind tells solid, pattern, gradient and the rest apart. */
package app.util;

public class ChartShape {
    public int kind;
}
