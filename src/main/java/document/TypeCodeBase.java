package document;

/** Supplies a fixed type code. */
public abstract class TypeCodeBase {
    /**
     * Each subclass returns one constant, so callers may switch on it.
     */
    public abstract int getTypeCode();
}
