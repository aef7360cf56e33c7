// skeleton: generated from its uses
package document;

public class AttributeSet {
    public java.util.HashMap entries;

    public AttributeSet() { }

    public document.AttributeSet copy() { return null; }
    public Object getDirectAttribute(int p0) { return null; }
    public void setAttribute(int p0, Object p1) {}
}
