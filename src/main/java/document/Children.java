// skeleton: generated from its uses
package document;

public class Children {
    public void add(Object p0) {}
    public document.EscherRecord get(int p0) { return null; }
    public int size() { return 0; }
}
