// skeleton: generated from its uses
package document;

public class RowPart extends document.LayoutSpan {
    public document.Flow flow;
    public int height;
    public Object previousPart;
    public boolean first;
    public boolean header;
    public boolean split;
    public boolean cut;
    public Object firstChild;
    public Object splitFrom;

    public boolean canContinue() { return false; }
    public document.Flow getFlow() { return flow; }
    public int getHeight() { return height; }
    public Object getPreviousPart() { return previousPart; }
    public boolean isFirst() { return first; }
    public boolean isHeader() { return header; }
    public boolean isSplit() { return split; }
}
