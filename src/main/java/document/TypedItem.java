package document;

/** An item that reports a fixed type id. */
public abstract class TypedItem {
    /**
     * Each subclass returns one constant that identifies its item kind.
     */
    public abstract int typeId();
}
