package document;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A shape reading context outside a Word document (z-order is kept as read): it keeps the shape
 * types, shape ids, text boxes and z-ordered shapes read so far.
 */
public abstract class PlainContext implements Searchable {
    public final HashMap<String, Props> shapeTypes = new HashMap<>();
    public final HashMap<String, ShapeNode> shapes = new HashMap<>();
    public final ArrayList<ShapeNode> textBoxes = new ArrayList<>();
    public final ArrayList<ShapeNode> zOrderedShapes = new ArrayList<>();
    public boolean inGroup;

    @Override
    public void addShapeType(String id, Props properties) {
        // Stored under "#" + id, so a lookup must pass the id with its "#".
        shapeTypes.put("#" + id, properties);
    }

    /** A type is referred to as "#id". */
    @Override
    public PropsBase findShapeType(String id) {
        return shapeTypes.get(id);
    }

    @Override
    public ShapeNode findShape(String id) {
        return shapes.get(id);
    }

    @Override
    public void registerShapeId(ShapeNode shape, String id) {
        // A later shape with the same id replaces the earlier one.
        shapes.put(id, shape);
    }

    @Override
    public void registerTextBox(ShapeNode shape) {
        textBoxes.add(shape);
    }

    @Override
    public void addZOrderedShape(ShapeNode shape) {
        // Kept in the order added, which is the z-order as read.
        zOrderedShapes.add(shape);
    }

    @Override
    public void setInGroup(boolean inGroup) {
        this.inGroup = inGroup;
    }

    @Override
    public boolean usesRawUnits() {
        // Always false in this context.
        return false;
    }

    /** Binary data elements are passed over. */
    @Override
    public void readBinData() {
        getReader().skipElement();
    }
}
