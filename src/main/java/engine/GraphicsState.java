/** PDF graphics state: alphas, colour spaces and soft mask. */
package engine;

public class GraphicsState {
    public float fillAlpha = 1.0F;
    public ExtendMode fillSpace = ExtendMode.DEVICE_RGB;
    public ShadingPattern softMask;
    public float strokeAlpha = 1.0F;
    public ExtendMode strokeSpace = ExtendMode.DEVICE_RGB;

    public GraphicsState copy() {
        GraphicsState copy = new GraphicsState();
        copyTo(copy);
        return copy;
    }

    protected void copyTo(GraphicsState copy) {
        copy.fillAlpha = fillAlpha;
        copy.fillSpace = fillSpace;
        copy.softMask = softMask;
        copy.strokeAlpha = strokeAlpha;
        copy.strokeSpace = strokeSpace;
    }
}
