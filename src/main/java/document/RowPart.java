// skeleton: generated from its uses
package document;

public class RowPart extends document.LayoutSpan {
    public boolean cut;
    public Object firstChild;
    public Object splitFrom;

    public boolean canContinue() { return false; }
    public document.Flow getFlow() { return null; }
    public int getHeight() { return 0; }
    public Object getPreviousPart() { return null; }
    public boolean isFirst() { return false; }
    public boolean isHeader() { return false; }
    public boolean isSplit() { return false; }
}
