// skeleton: generated from its uses
package document;

public class RunProperties {
    public Object getAttribute(int p0) { return null; }
    public Object getSymbolFont() { return null; }
    public boolean hasAttribute(int p0) { return false; }
    public boolean isDeleted() { return false; }
    public boolean isFieldCode() { return false; }
}
