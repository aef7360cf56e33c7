// skeleton: generated from its uses
package document;

public class NoteNode extends document.StructureNode {
    public int noteKind;

    public void writeTo(document.DocxExporter p0) {}
}
