package document;

public class NoteNode extends StructureNode {
    public int noteKind;

    /** Writes the note's reference into the exporter's current part. */
    public void writeTo(DocxExporter exporter) {
        exporter.writer.writeElementWithAttributes(noteKind == 1 ? "w:endnoteReference" : "w:footnoteReference", "w:id", getMarkType());
    }
}
