package document;

/** The layout node of an inline picture. */
public class ImageNode extends Region {
    public ShapeNode shape;

    /**
     * Dispatches to the visitor's image case.
     */
    @Override
    public void accept(TreeUtil visitor) {
        visitor.visitImage(this);
    }
}
