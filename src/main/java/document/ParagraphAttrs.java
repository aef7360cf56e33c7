// skeleton: generated from its uses
package document;

public class ParagraphAttrs {
    public void applyPending() {}
    public Object fetchInherited(int p0) { return null; }
    public Object getDirect(int p0) { return null; }
    public Object getEffective(int p0) { return null; }
    public Object getOverride(int p0) { return null; }
    public void remove(int p0) {}
    public void set(int p0, Object p1) {}
}
