/*
 * An empty interface; implementing it adds no methods or behavior.
 */
package document;

public interface FillOwner {
}
