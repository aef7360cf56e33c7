// skeleton: generated from its uses
package engine;

public class StackEntry {
    public int kind;
    public int phase;
    public engine.SavedState saved;
    public engine.RenderSurface state;

    public StackEntry() { }
    public StackEntry(int p0, int p1, Object p2, Object p3) { }

}
