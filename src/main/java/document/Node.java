// skeleton: generated from its uses
package document;

public class Node {
    public void accept(document.DocxExporter p0) {}
    public int getNodeKind() { return 0; }
}
