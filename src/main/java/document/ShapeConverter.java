package document;

public class ShapeConverter {
    /** Converts a shape in place: it is marked converted and returned. */
    public static Shape convert(Shape shape, boolean keepVml, boolean group, DocumentModel model) {
        // The shape is changed in place and returned, not replaced by a new one.
        shape.converted = true;
        return shape;
    }
}
