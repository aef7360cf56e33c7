// skeleton: generated from its uses
package document;

public class Extensions {
    public Object value;

    public boolean hasValue() { return false; }
}
