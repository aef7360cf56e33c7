package document;

public class NoteTextTable extends StyleDefinition {
    public int kind;
    public int entrySize;
    public NoteTextTable() { }
    /** A table of note text positions with entries of the given size. */
    public NoteTextTable(int kind, int entrySize) {
        this.kind = kind;
        this.entrySize = entrySize;
    }

}
