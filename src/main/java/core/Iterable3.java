// skeleton: generated from its uses
package core;

public class Iterable3 {
    public int size;

    public Object keyAt(int p0) { return null; }
    public Object valueAt(int p0) { return null; }
}
