// skeleton: generated from its uses
package document;

public class Reference {
    public static document.Reference DEFAULTS;

    public Reference() { }

    public boolean contains(int p0) { return false; }
    public Object copy() { return null; }
    public Object get(int p0) { return null; }
    public Object getOwn(int p0) { return null; }
    public Object lookup(int p0) { return null; }
    public void put(int p0, Object p1) {}
    public void remove(int p0) {}
    public void set(int p0, Object p1) {}
}
