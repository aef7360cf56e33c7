// skeleton: generated from its uses
package document;

public class StructureNode {
    public Object getLayoutFrame(int p0) { return null; }
    public int getMarkType() { return 0; }
    public Object getNodeKind() { return null; }
    public document.StructureNode getParent(boolean p0) { return null; }
}
