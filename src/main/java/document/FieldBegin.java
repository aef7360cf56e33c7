/** The start of a field: its field and the end it belongs with. */
package document;

public class FieldBegin extends Node2 {
    public FieldNode field;
    public FieldEnd fieldEnd;

    public FieldNode getField() {
        return field;
    }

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
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    @Override
    public int getNodeType() {
        return 29;
    }
}
