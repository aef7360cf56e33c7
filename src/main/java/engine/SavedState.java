/** The matrices saved when a state is pushed. */
package engine;

public class SavedState {
    public Object base;
    public app.util.Transform pending;

    public SavedState(Object base, Object pending) {
        this.base = base;
        // Throws ClassCastException unless pending is a Transform or null.
        this.pending = (app.util.Transform) pending;
    }
}
