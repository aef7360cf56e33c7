package document;

/** A laid-out shape, drawn with its shape style. */
public interface ShapeBlock extends Block {
    /**
     * Implementations supply the style the laid-out shape is drawn with.
     */
    ShapeStyle getShapeStyle();
}
