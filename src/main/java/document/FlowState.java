// skeleton: generated from its uses
package document;

public class FlowState {
    public boolean allowSplit;
    public int breakKind;
    public boolean enabled;

    public FlowState() { }

    public int getPosition() { return 0; }
    public boolean tryFit(document.StoryFrame p0, int p1, boolean p2, boolean p3) { return false; }
}
