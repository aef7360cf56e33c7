package document;

public class TextRange {
    public int start;
    public int end;
    public int kind;
    public boolean autoNumbered;

    public TextRange() { }
    /** A range of text from start to end, of the kind. */
    public TextRange(int start, int end, int kind) {
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

}
