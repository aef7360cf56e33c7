/** A gradient fill's optional parts: its transform, colour stops, or blend factors at positions. */
package app.util;

public class OptionTarget extends ChartShape {
    public Transform transform;
    public int wrapMode;
    public GradientStop[] stops;
    public float[] blendFactors;
    public float[] blendPositions;

    /**
     * Returns the field itself, so changes to that transform show in this fill.
     */
    public Transform getTransform() {
        return transform;
    }
}
