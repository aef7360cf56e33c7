/*
 * Holds a node kind number, which getNodeKind returns unchanged.
 */
package document;

public class LastNode {
    public int nodeKind;
    public int getNodeKind() { return nodeKind; }
}
