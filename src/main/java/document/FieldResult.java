package document;

/** The separator of a field (character 0x14): its code is before it, its result after it. */
public class FieldResult extends FieldContext {
    public FieldResult(Document doc, RunSet props, int fieldType) {
        super(doc, '\u0014', props, fieldType);
    }

    @Override
    public int getNodeType() {
        // 23 is the node type of a field separator.
        return 23;
    }
}
