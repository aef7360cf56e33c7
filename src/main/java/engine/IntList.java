// skeleton: generated from its uses
package engine;

public class IntList {
    public int size;

    public void add(int p0) {}
    public int get(int p0) { return 0; }
}
