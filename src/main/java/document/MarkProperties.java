// skeleton: generated from its uses
package document;

public class MarkProperties {
    public Object getValue(int p0) { return null; }
}
