// skeleton: generated from its uses
package document;

public class TableBuilder {
    public document.CurrentNode currentNode;
    public Object document;

    public void add(Object p0) {}
    public void endCell() {}
}
