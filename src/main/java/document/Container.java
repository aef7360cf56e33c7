/** A drawing container and its children. */
package document;

public class Container {
    /**
     * Starts with an empty Children object, never null at construction.
     */
    public Children children = new Children();
}
