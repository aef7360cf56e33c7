package document;

public class SplitState {
    public History history;
    public int index;
    public SplitState() { }
    public SplitState(int index) {
        this.index = index;
    }

    /** A paragraph kept together cannot split (code 3); otherwise no decision is made here (0). */
    public SplitResult evaluate(ParagraphPart part, int limit, boolean kept) {
        SplitResult result = new SplitResult();
        result.part = part;
        // Code 3 needs the paragraph to be kept and too tall for the room below its offset. For
        // example, limit 100, offset 40 and height 70 give 3.
        result.code = kept && part.height > limit - part.offset ? 3 : 0;
        return result;
    }
    public History getHistory() { return history; }
    public int getIndex() { return index; }
    /** Goes back to a state recorded in the history. */
    public void restore(Object state) {
        for (int i = 0; i < history.entries.size(); i++) {
            // States are matched by identity, not equals. A state that is not in the history
            // leaves index unchanged.
            if (history.get(i).state == state) {
                index = i;
                return;
            }
        }
    }
}
