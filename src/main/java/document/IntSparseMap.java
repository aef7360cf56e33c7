// skeleton: generated from its uses
package document;

public class IntSparseMap {
    public IntSparseMap() { }
    public IntSparseMap(int p0) { }

    public void put(int p0, int p1, boolean p2) {}
}
