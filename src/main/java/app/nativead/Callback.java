// skeleton: generated from its uses
package app.nativead;

public class Callback {
    public void apply(android.util.SparseArray p0) {}
}
