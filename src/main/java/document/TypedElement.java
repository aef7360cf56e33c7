package document;

/** An element that reports a fixed type code. */
public abstract class TypedElement {
    /**
     * Each subclass returns one constant that identifies its element kind.
     */
    public abstract int typeCode();
}
