/*
 * Read-only link from a node to its chart value and to its parent node.
 */
package document;

public interface LinkedNode {
    ChartModel getValue();

    LinkedNode getParent();
}
