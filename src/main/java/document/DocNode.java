// skeleton: generated from its uses
package document;

public class DocNode {
    public document.DocNode getParentNode() { return null; }
    public document.DocNode getRelatedNode(int p0) { return null; }
}
