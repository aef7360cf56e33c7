/** A field: its start and end chars, and its type. */
package document;

public class Field {
    public final FieldChar start;
    public final FieldChar end;
    public final int type;

    /**
     * A field's chars and type cannot change once it is made.
     */
    public Field(FieldChar start, FieldChar end, int type) {
        this.start = start;
        this.end = end;
        this.type = type;
    }

    public FieldChar getEnd() {
        return end;
    }

    public int getType() {
        return type;
    }
}
