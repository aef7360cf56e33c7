/** A value that can hand back itself typed as its own class. */
package document;

public interface SelfTyped<T> {
    /**
     * Lets a generic base type return the implementing class without a cast.
     */
    T self();
}
