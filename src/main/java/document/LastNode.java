// skeleton: generated from its uses
package document;

public class LastNode {
    public int getNodeKind() { return 0; }
}
