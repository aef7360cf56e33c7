// skeleton: generated from its uses
package document;

public class NoteTextTable extends document.StyleDefinition {
    public NoteTextTable() { }
    public NoteTextTable(int p0, int p1) { }

}
