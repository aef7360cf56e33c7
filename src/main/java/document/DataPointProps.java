// skeleton: generated from its uses
package document;

public class DataPointProps {
    public document.DataPointProps parent;
    public document.Store store;

    public Object get(int p0) { return null; }
    public void set(int p0, int p1) {}
}
