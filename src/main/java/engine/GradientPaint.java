/** A gradient paint with colour stops. */
package engine;

public class GradientPaint extends app.util.ChartShape {
    /**
     * Null until stops are assigned.
     */
    public app.util.GradientStop[] stops;
}
