package document;

/** Makes the shape layouts that results are built from. */
public class ShapeFactory {
    /** A new layout with the source's size, origin, rotation and skew. */
    public ShapeLayout create(ShapeLayout source) {
        // The result is whatever source.copy returns; a null source throws NullPointerException.
        return source.copy();
    }
}
