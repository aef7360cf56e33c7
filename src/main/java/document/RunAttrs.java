// skeleton: generated from its uses
package document;

public class RunAttrs {
    public Object fetchInherited(int p0) { return null; }
    public Object getDirect(int p0) { return null; }
    public void remove(int p0) {}
    public void set(int p0, Object p1) {}
}
