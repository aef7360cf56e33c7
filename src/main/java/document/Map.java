// skeleton: generated from its uses
package document;

public class Map {
    public int count;

    public java.util.Iterator iterator() { return null; }
}
