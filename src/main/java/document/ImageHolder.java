package document;

/** A DrawingML picture: its preset geometry, its image data and its fill. */
public class ImageHolder {
    /**
     * All fields start unset; shapeType is 0.
     */
    public int shapeType;
    public ShapeData shapeData;
    public ShapeFill fill;
}
