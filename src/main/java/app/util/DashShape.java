/** A hatch fill: the hatch style and its fore and back colours. */
package app.util;

public class DashShape extends ChartShape {
    public final int style;
    public final BoxBounds foreColor;
    public final BoxBounds backColor;

    /**
     * All fields are final, so a different hatch or colour needs a new shape.
     */
    public DashShape(int style, BoxBounds foreColor, BoxBounds backColor) {
        this.style = style;
        this.foreColor = foreColor;
        this.backColor = backColor;
    }
}
