package document;

/** A field character: the start, separator or end of a field, with the field's type and its flags. */
public class FieldContext extends CharNode {
    public int fieldType;
    public boolean locked;
    public boolean dirty;

    /**
     * CharNode keeps the char; locked and dirty start false.
     */
    public FieldContext(Document doc, char ch, RunSet props, int fieldType) {
        super(doc, ch, props);
        this.fieldType = fieldType;
    }
}
