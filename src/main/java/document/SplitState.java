// skeleton: generated from its uses
package document;

public class SplitState {
    public SplitState() { }
    public SplitState(int p0) { }

    public document.SplitResult evaluate(document.ParagraphPart p0, int p1, boolean p2) { return null; }
    public document.History getHistory() { return null; }
    public int getIndex() { return 0; }
    public void restore(Object p0) {}
}
