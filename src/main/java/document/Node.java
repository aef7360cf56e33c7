package document;

public class Node {
    public Node2 node;
    public int nodeKind;
    /** Writes the node through the exporter. */
    public void accept(DocxExporter exporter) {
        // A holder without a Node2 writes nothing.
        if (node != null) {
            node.acceptVisitor(exporter);
        }
    }
    public int getNodeKind() { return nodeKind; }
}
