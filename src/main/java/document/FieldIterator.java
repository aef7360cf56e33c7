// skeleton: generated from its uses
package document;

public class FieldIterator {
    public Object current;

    public boolean hasNext() { return false; }
}
