package document;

public class ShapePropertiesWriter {
    public final java.util.ArrayList<ShapeNode> written = new java.util.ArrayList<>();
    public boolean writeAll;

    /** The shape's properties, one entry each. */
    public void write(ShapeNode shape, boolean all) {
        // Each call adds the shape, so a shape written twice is listed twice.
        written.add(shape);
    }
}
