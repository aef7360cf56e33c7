/** Options for cloning nodes; the plain options change nothing in the clone. */
package document;

public class CloneOptions {
    /**
     * Called with the source and its clone; this base leaves the clone unchanged.
     */
    public void apply(Node2 source, Node2 clone) {
    }
}
