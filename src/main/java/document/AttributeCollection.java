// skeleton: generated from its uses
package document;

public class AttributeCollection {
    public Object deepClone() { return null; }
    public Object getAttribute(int p0) { return null; }
}
