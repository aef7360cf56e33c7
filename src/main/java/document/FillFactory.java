package document;

public class FillFactory {
    /** A stroke: the line style with its width scaled. */
    public static Object createStroke(LineStyle style, Object dash, Object scale, int kind) {
        LineStyle stroke = new LineStyle();
        // A missing style counts as width 1. For example, width 2 at scale 1.5 gives 3. The scale
        // must be a Number.
        stroke.width = (style != null ? style.width : 1.0F) * ((Number) scale).floatValue();
        stroke.dash = dash;
        // kind and the style's other settings are not carried over.
        return stroke;
    }
}
