package document;

/**
 * What a shape reader needs from the document being read: the XML cursor, the document, its
 * relationships and image data, and registries of shape types, shape ids, text boxes and z-order.
 */
public interface Searchable {
    TokenStream getReader();

    Document getDocument();

    boolean hasRelationship(String id);

    /** The part name a relationship id points at. */
    String resolveRelationship(String id);

    /** The bytes of an image, by relationship id or source. */
    byte[] readImageData(String source);

    /** Reads an embedded binary data element. */
    void readBinData();

    void addShapeType(String id, Props properties);

    PropsBase findShapeType(String id);

    ShapeNode findShape(String id);

    /** The embedded OLE data of that id, or null. */
    TextValue findOleData(String id);

    void registerShapeId(ShapeNode shape, String id);

    void registerTextBox(ShapeNode shape);

    void addZOrderedShape(ShapeNode shape);

    void setInGroup(boolean inGroup);

    /** Whether measures without a unit are taken as they stand rather than as points. */
    boolean usesRawUnits();

    // The same members as the document controller names them.
    default TokenStream getStyles() { return getReader(); }

    /**
     * Each default passes the call to one method above, so an implementer writes only those
     * methods.
     */
    default String resolveName(String id) { return resolveRelationship(id); }

    default void update() { readBinData(); }

    default PropsBase findReference(String id) { return findShapeType(id); }

    /**
     * Reference is taken where Props is expected, so a Reference is a Props.
     */
    default void addReference(String id, Reference properties) { addShapeType(id, properties); }

    default ShapeNode getItemByName(String id) { return findShape(id); }

    default void addNamedItem(ShapeNode shape, String id) { registerShapeId(shape, id); }

    default void addItem(ShapeNode shape) { addZOrderedShape(shape); }

    /**
     * isFlagSet reports raw units, while setFlag sets group membership; the two are not a pair.
     */
    default boolean isFlagSet() { return usesRawUnits(); }

    /**
     * This is not the setter for isFlagSet; it only calls setInGroup.
     */
    default void setFlag(boolean inGroup) { setInGroup(inGroup); }
}
