/** Something whose work reports progress. */
package engine;

public interface Progressive {
}
