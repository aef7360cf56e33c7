/**
 * The end of a field (character 0x15): the field's type and run formatting and whether the field has a separator;
 * as the end of a field node's range, the index of that field.
 */
package document;

public class FieldEnd extends FieldContext {
    public int fieldIndex;
    public final int type;
    public final RunSet runProperties;
    public boolean hasSeparator;

    public FieldEnd(Document doc, RunSet props, int type) {
        // Always char 0x15; type and fieldType hold the same value.
        super(doc, '\u0015', props, type);
        this.type = type;
        this.runProperties = props;
    }

    /** The end of the range of the field of the index. */
    public FieldEnd(Document doc, int fieldIndex) {
        // Index form: empty run properties and type 0.
        this(doc, new RunSet(), 0);
        this.fieldIndex = fieldIndex;
    }

    @Override
    public int getNodeType() {
        // 24 is the type that FieldCache and FieldInstruction.getField take as a field end.
        return 24;
    }

    @Override
    public boolean acceptVisitor(NodeVisitor visitor) {
        visitor.visitFieldEnd(this);
        return true;
    }
}
