// skeleton: generated from its uses
package gdt;

public class InteractionCallback {
    public void apply(android.util.SparseArray p0) {}
}
