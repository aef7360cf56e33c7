/*
 * Holds a table's layout entity: whether it is split, its first part, first row and parent.
 */
package document;

public class TableEntity extends LayoutEntity {
    public boolean split;
    public Object firstPart;
    public Object firstRow;
    public Object parent;

    public boolean isSplit() { return split; }
}
