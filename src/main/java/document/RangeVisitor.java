// skeleton: generated from its uses
package document;

public class RangeVisitor {
    public document.Node2 currentNode;
    public document.Range range;

    public RangeVisitor() { }
    public RangeVisitor(Object p0, boolean p1) { }

    public document.Node2 getCurrentNode() { return currentNode; }
    public void traverse() {}
    public void onEnd() {}
    public void onNodeVisit() {}
    public void onStart() {}
}
