/** Graphics state: PDF alphas, colour spaces and soft mask; SVG transform, clip and the text items drawn in it. */
package engine;

import java.util.ArrayList;

public class GraphicsState {
    public document.Transform transform;
    public app.util.PathData clip;
    public ArrayList<document.TextItem> items = new ArrayList<>();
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
        copy.clip = clip;
        // The item list and the clip object are shared rather than copied, so items added through
        // the copy also appear in the original.
        copy.items = items;
        // Only the transform gets a new object, built by appending this one to a fresh Transform,
        // so edits to the copy's transform do not reach the original; a null transform stays null.
        if (transform != null) {
            copy.transform = new document.Transform();
            copy.transform.append(transform);
        }
    }
}
