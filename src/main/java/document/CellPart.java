// skeleton: generated from its uses
package document;

public class CellPart {
    public Object firstChild;
    public Object next;

    public Object getNext() { return null; }
    public document.SplitState getSplitState(boolean p0) { return null; }
    public boolean isCollapsed() { return false; }
    public boolean isEmpty() { return false; }
}
