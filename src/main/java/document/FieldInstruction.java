package document;

/** The start of a field (character 0x13), with the binary data some fields carry. */
public class FieldInstruction extends FieldContext {
    /** The result shown by a field that cannot be computed. */
    public static final String ERROR_TEXT = "Error! Reference source not found.";
    public byte[] fieldData;

    public FieldInstruction(Document doc, RunSet props, int fieldType) {
        super(doc, '\u0013', props, fieldType);
    }

    /** The field this char starts: its type, its start char at this node and its end char at the matching field end. */
    public Field getField() {
        // 19 and 21 are the begin and end codes 0x13 and 0x15.
        FieldChar start = new FieldChar(19, fieldType);
        start.next = this;
        FieldChar end = new FieldChar(21, fieldType);
        int depth = 0;
        // Nested begins raise depth, so an inner field's end is skipped. Example: begin, begin,
        // end, end matches the second end. With no match, end.next stays null.
        for (Node2 node = getNextNode(); node != null && end.next == null; node = node.getNextNode()) {
            if (node.getNodeType() == 22) {
                depth++;
            } else if (node.getNodeType() == 24 && depth-- == 0) {
                end.next = node;
            }
        }
        return new Field(start, end, fieldType);
    }

    @Override
    public int getNodeType() {
        // 22 is the type that FieldCache and getField take as a field start.
        return 22;
    }
}
