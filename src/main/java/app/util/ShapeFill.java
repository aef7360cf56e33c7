/** A gradient fill: start and end colours, optional stops, the gradient line and its transform. */
package app.util;

public class ShapeFill extends ChartShape {
    public EndColor endColor;
    public StartColor startColor;
    /** The gradient line's packed start and end points. */
    public long start;
    public long end;
    public GradientStop[] stops;
    public Transform transform;

    public Transform getTransform() {
        return transform;
    }
}
