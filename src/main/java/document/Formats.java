// skeleton: generated from its uses
package document;

public class Formats {
    public Object get(int p0) { return null; }
    public int size() { return 0; }
}
