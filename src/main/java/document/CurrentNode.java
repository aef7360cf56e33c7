// skeleton: generated from its uses
package document;

public class CurrentNode {
    public int nodeType;
    public int getNodeType() { return nodeType; }
}
