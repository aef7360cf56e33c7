/*
 * An empty interface: it declares no methods and no constants.
 */
package document;

public interface ContextSource {
}
