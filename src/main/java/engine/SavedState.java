// skeleton: generated from its uses
package engine;

public class SavedState {
    public Object base;
    public app.util.Transform pending;

    public SavedState() { }
    public SavedState(Object p0, Object p1) { }

}
