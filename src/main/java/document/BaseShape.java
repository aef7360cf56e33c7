package document;

/**
 * A shape record identified by its type code.
 */
public abstract class BaseShape {
    /**
     * Each subclass returns the code of the record it stands for.
     */
    public abstract int getType();
}
