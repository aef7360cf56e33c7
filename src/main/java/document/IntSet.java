// skeleton: generated from its uses
package document;

public class IntSet {
    public IntSet() { }
    public IntSet(int p0) { }

    public void put(boolean p0, document.BytePair p1, int p2) {}
}
