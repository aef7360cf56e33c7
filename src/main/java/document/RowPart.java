package document;

public class RowPart extends LayoutSpan {
    public Flow flow;
    /**
     * Split and cut do not change canContinue, which looks only at header.
     */
    public int height;
    public Object previousPart;
    public boolean first;
    public boolean header;
    public boolean split;
    public boolean cut;
    public Object firstChild;
    public Object splitFrom;

    /** A row that is not a header may go on on the next page. */
    public boolean canContinue() {
        // Header rows never continue.
        return !header;
    }
    public Flow getFlow() { return flow; }
    public int getHeight() { return height; }
    public Object getPreviousPart() { return previousPart; }
    public boolean isFirst() { return first; }
    public boolean isHeader() { return header; }
    public boolean isSplit() { return split; }
}
