/** A field separator as the binary writer reads it: the field's type and run formatting, and the code when parsed. */
package document;

public class FieldSeparator extends FieldResult {
    public final int type;
    public final RunSet runProperties;
    /**
     * Stays null until the code is parsed.
     */
    public FieldCode code;

    public FieldSeparator(Document doc, RunSet props, int type) {
        super(doc, props, type);
        this.type = type;
        // Holds the same set that was passed to the base class.
        this.runProperties = props;
    }

    @Override
    public boolean acceptVisitor(NodeVisitor visitor) {
        // The visitor's answer decides, through shouldContinue, whether the walk goes on.
        return shouldContinue(visitor.visitFieldSeparator(this));
    }
}
