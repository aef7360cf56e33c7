// skeleton: generated from its uses
package engine;

public class GradientPaint extends app.util.ChartShape {
    public app.util.GradientStop[] stops;

}
