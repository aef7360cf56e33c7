// skeleton: generated from its uses
package document;

public class Node {
    public int nodeKind;
    public void accept(document.DocxExporter p0) {}
    public int getNodeKind() { return nodeKind; }
}
