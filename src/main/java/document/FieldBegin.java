// skeleton: generated from its uses
package document;

public class FieldBegin extends document.Node2 {
    public document.FieldNode getField() { return null; }
    public document.FieldEnd getFieldEnd() { return null; }
    public Object iterator() { return null; }
    public boolean accept(document.NodeVisitor2 visitor) { return false; }
    public int getNodeType() { return 0; }
}
