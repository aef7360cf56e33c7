// skeleton: generated from its uses
package app.util;

public class Map {
    public boolean containsKey(Object p0) { return false; }
    public int size() { return 0; }
}
