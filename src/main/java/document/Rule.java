package document;

/** A rule told apart by its code. */
public abstract class Rule {
    /**
     * The code by which callers tell one kind of rule from another.
     */
    public abstract int getCode();
}
