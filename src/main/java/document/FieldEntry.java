package document;

/** A field character of a Word file: its kind (0x13 begin, 0x14 separator, 0x15 end) and, at a begin, the field type. */
public class FieldEntry {
    public final int kind;
    public final int index;

    /**
     * Both values are fixed once made.
     */
    public FieldEntry(int kind, int index) {
        this.kind = kind;
        this.index = index;
    }
}
