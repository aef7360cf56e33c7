/** A field character (begin, separator or end) with the type of its field, where it stands, and its flags. */
package document;

public class FieldChar {
    public final int charType;
    public final int fieldKind;
    public int flags;
    public Field field;
    /** The paragraph holding the char, and the node holding it inside that paragraph. */
    public Object paragraph;
    public CompositeNode parentNode;
    public Node2 next;
    public String fieldCode;

    /**
     * The kind and type are fixed; the rest is set after construction. FieldInstruction uses 19
     * for a begin and 21 for an end.
     */
    public FieldChar(int charType, int fieldKind) {
        this.charType = charType;
        this.fieldKind = fieldKind;
    }

    public int getCharType() {
        return charType;
    }

    public Field getField() {
        return field;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    /**
     * parentNode must be set, or this throws NullPointerException.
     */
    public ContainerNode getStoryId() {
        return parentNode.getStoryId();
    }
}
