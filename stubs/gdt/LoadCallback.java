// skeleton: generated from its uses
package gdt;

public class LoadCallback {
    public void apply(android.util.SparseArray p0) {}
}
