/** Something that holds a number of items. */
package document;

public abstract class CountedBase {
    /**
     * Subclasses decide what is counted.
     */
    public abstract int getCount();
}
