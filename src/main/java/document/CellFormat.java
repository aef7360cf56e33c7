// skeleton: generated from its uses
package document;

public class CellFormat extends document.AttributeSet {
    public Object getAttribute(int p0) { return null; }
    public boolean hasAttribute(int p0) { return false; }
}
