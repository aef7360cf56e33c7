/*
 * Implements SelfTyped by returning this object from a final self().
 */
package document;

public abstract class SelfRef implements SelfTyped {
    @Override
    public final SelfRef self() {
        return this;
    }
}
