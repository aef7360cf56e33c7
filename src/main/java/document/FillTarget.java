/*
 * An empty interface that declares no methods and carries no state.
 */
package document;

public interface FillTarget {
}
