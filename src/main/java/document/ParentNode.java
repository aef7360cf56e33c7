// skeleton: generated from its uses
package document;

public class ParentNode {
    public int getNodeType() { return 0; }
}
