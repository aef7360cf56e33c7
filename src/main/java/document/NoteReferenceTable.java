package document;

public class NoteReferenceTable extends StyleDefinition {
    public int kind;
    public int entrySize;
    public NoteReferenceTable() { }
    /** A table of note references with entries of the given size. */
    public NoteReferenceTable(int kind, int entrySize) {
        this.kind = kind;
        this.entrySize = entrySize;
    }

}
