/** A link in a chain of entries. */
package document;

/**
 * Object.clone is shallow, so a clone shares next and the rest of the chain.
 */
public class ChainLink implements Cloneable {
    public Object next;
}
