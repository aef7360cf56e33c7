// skeleton: generated from its uses
package document;

public class NodeRange {
    public Object tableColumn;

    public NodeRange() { }
    public NodeRange(document.Node2 p0, boolean p1, document.Node2 p2, boolean p3, Object p4) { }

}
