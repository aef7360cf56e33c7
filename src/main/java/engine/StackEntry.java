/** A pushed state: its kind, phase, saved matrices and saved paint. */
package engine;

public class StackEntry {
    public int kind;
    public int phase;
    public SavedState saved;
    public RenderSurface state;

    public StackEntry(int kind, int phase, Object saved, Object state) {
        this.kind = kind;
        this.phase = phase;
        // The casts fail unless saved is a SavedState and state a RenderSurface, or either is
        // null.
        this.saved = (SavedState) saved;
        this.state = (RenderSurface) state;
    }
}
