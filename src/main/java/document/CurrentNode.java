/*
 * Holds a node type code, which getNodeType returns unchanged.
 */
package document;

public class CurrentNode {
    public int nodeType;
    public int getNodeType() { return nodeType; }
}
