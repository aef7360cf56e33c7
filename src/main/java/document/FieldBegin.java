// skeleton: generated from its uses
package document;

public class FieldBegin extends document.Node2 {
    @Override
    public boolean acceptVisitor(NodeVisitor visitor) {
        visitor.visitFieldBegin(this);
        return true;
    }
    public document.FieldNode field;
    public document.FieldEnd fieldEnd;

    public document.FieldNode getField() { return field; }
    public document.FieldEnd getFieldEnd() { return fieldEnd; }
    public Object iterator() { return null; }
    public boolean accept(document.NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 22;
    }
}
