package document;

/** The start of a field, as the builder and the binary writer know it. */
public class FieldStart extends FieldInstruction {
    public FieldStart(Document doc, RunSet props, int fieldType) {
        super(doc, props, fieldType);
    }

    @Override
    public boolean acceptVisitor(NodeVisitor visitor) {
        // The visitor's answer to visitFieldStart decides, through shouldContinue, whether the
        // walk goes on.
        return shouldContinue(visitor.visitFieldStart(this));
    }
}
