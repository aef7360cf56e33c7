// skeleton: generated from its uses
package document;

public class NoteReferenceTable extends document.StyleDefinition {
    public NoteReferenceTable() { }
    public NoteReferenceTable(int p0, int p1) { }

}
