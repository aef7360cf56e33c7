// skeleton: generated from its uses
package document;

public class CurrentNode {
    public int getNodeType() { return 0; }
}
