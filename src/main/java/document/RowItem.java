/*
 * Plain holder of a final flag and two untyped links.
 */
package document;

public class RowItem {
    public boolean isFinal;
    public Object firstCell;
    public Object next;

    public boolean isFinal() { return isFinal; }
}
