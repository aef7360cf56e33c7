// skeleton: generated from its uses
package document;

public class FieldIterator {
    public boolean next;
    public Object current;

    public boolean hasNext() { return next; }
}
