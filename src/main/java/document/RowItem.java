// skeleton: generated from its uses
package document;

public class RowItem {
    public Object firstCell;
    public Object next;

    public boolean isFinal() { return false; }
}
