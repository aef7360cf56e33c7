/**
 * The start of a field node's range: its field and the end it belongs with. As read from runs it
 * is also a field's end character: the field's type, the run's properties and whether the field
 * has a separator.
 */
package document;

public class FieldBegin extends Node2 {
    public FieldNode field;
    public FieldEnd fieldEnd;
    public RunSet props;
    public int fieldType;
    public boolean hasSeparator;

    /**
     * Range form: props stays null and fieldType stays 0.
     */
    public FieldBegin(Document doc, FieldNode field) {
        super(doc);
        this.field = field;
    }

    /**
     * Run form: field stays null.
     */
    public FieldBegin(Document doc, RunSet props, int fieldType, boolean hasSeparator) {
        super(doc);
        this.props = props;
        this.fieldType = fieldType;
        this.hasSeparator = hasSeparator;
    }

    public FieldNode getField() {
        return field;
    }

    /**
     * Neither constructor sets this, so it is null until assigned.
     */
    public FieldEnd getFieldEnd() {
        return fieldEnd;
    }

    /** The nodes from this start to its end. */
    public Object iterator() {
        return new FieldIterator(this);
    }

    @Override
    public boolean acceptVisitor(NodeVisitor visitor) {
        visitor.visitFieldBegin(this);
        return true;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor is not called, and true keeps the walk going.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    @Override
    public int getNodeType() {
        return 29;
    }
}
