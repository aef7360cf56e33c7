// skeleton: generated from its uses
package document;

public class CellProps {
    public int labelIndex;

    public document.Border getBorder(boolean p0) { return null; }
    public double getContentWidth() { return 0; }
    public double getIndent() { return 0; }
    public int getLeftMargin() { return 0; }
    public document.LengthSpec getPreferredWidth() { return null; }
    public Object getProperty(int p0) { return null; }
    public int getRightMargin() { return 0; }
    public boolean hasIndent() { return false; }
    public boolean isClipped() { return false; }
}
