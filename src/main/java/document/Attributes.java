// skeleton: generated from its uses
package document;

public class Attributes {
    public java.util.ArrayList items;

    public Object find(java.lang.String p0) { return null; }
    public Object get(int p0) { return null; }
    public int getType() { return 0; }
    public int indexOf(java.lang.String p0) { return 0; }
    public void put(java.lang.String p0, Object p1) {}
    public void set(Object p0, Object p1) {}
}
