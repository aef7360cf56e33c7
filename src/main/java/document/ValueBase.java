package document;

/**
 * A value that hands out independent copies of itself.
 */
public abstract class ValueBase {
    /**
     * Changes to the copy must not reach this value, nor the other way round.
     */
    public abstract ValueBase copy();
}
