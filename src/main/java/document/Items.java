// skeleton: generated from its uses
package document;

public class Items {
    public int count;
    public int size;

    public Object get(int p0) { return null; }
    public int size() { return 0; }
}
