// skeleton: generated from its uses
package document;

public class SplitState {
    public document.History history;
    public int index;
    public SplitState() { }
    public SplitState(int p0) { }

    public document.SplitResult evaluate(document.ParagraphPart p0, int p1, boolean p2) { return null; }
    public document.History getHistory() { return history; }
    public int getIndex() { return index; }
    public void restore(Object p0) {}
}
