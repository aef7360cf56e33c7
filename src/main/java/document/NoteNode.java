package document;

public class NoteNode extends StructureNode {
    public int noteKind;
    /** The note's own nodes: the paragraphs of its text. */
    public ContainerNode body;

    /** Writes the note's reference into the exporter's current part. */
    public void writeTo(DocxExporter exporter) {
        // noteKind 1 writes an endnote reference; any other kind a footnote reference.
        exporter.writer.writeElementWithAttributes(noteKind == 1 ? "w:endnoteReference" : "w:footnoteReference", "w:id", getMarkType());
    }

    public NodeCursor getChildNodes() {
        return body.descendants();
    }

    public Node2 cloneNode(boolean deep, CloneOptions options) {
        // Clones the body, not this node.
        return body.cloneNode(deep, options);
    }
}
