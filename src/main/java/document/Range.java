package document;

public class Range {
    public Object frame;
    public int offset;
    public int kind;
    public Object code;
    public Object length;
    public Node2 start;

    /**
     * Every field starts unset; code and length are objects, so they stay null until given.
     */
    public Range() { }
    /** A range that starts at a layout frame. */
    public Range(Object frame) {
        this.frame = frame;
    }
    /** A range of the stream: its start, its length and the kind of data in it. */
    public Range(int start, int length, int kind) {
        this.offset = start;
        // length is an Object field, so the int is boxed here.
        this.length = length;
        this.kind = kind;
    }

    public Object getCode() { return code; }
}
