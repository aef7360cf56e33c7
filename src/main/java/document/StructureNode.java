// skeleton: generated from its uses
package document;

public class StructureNode {
    public int markType;
    public Object nodeKind;
    public Object getLayoutFrame(int p0) { return null; }
    public int getMarkType() { return markType; }
    public Object getNodeKind() { return nodeKind; }
    public document.StructureNode getParent(boolean p0) { return null; }
}
