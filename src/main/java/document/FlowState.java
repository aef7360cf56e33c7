// skeleton: generated from its uses
package document;

public class FlowState {
    public int position;
    public boolean allowSplit;
    public int breakKind;
    public boolean enabled;

    public FlowState() { }

    public int getPosition() { return position; }
    public boolean tryFit(document.StoryFrame p0, int p1, boolean p2, boolean p3) { return false; }
}
