/*
 * A plain holder of math settings: break, justification, limit, spacing, margin and wrap values
 * plus a font. Each field starts at 0, false or null until set.
 */
package document;

public class MathProperties {
    public int breakBinary;
    public int breakBinarySubtraction;
    public int defaultJustification;
    public boolean displayDefaults;
    public int integralLimits;
    public int interSpacing;
    public int intraSpacing;
    public int leftMargin;
    public Object mathFont;
    public int naryLimits;
    public int postSpacing;
    public int preSpacing;
    public int rightMargin;
    public boolean smallFraction;
    public int wrapIndent;
    public boolean wrapRight;

}
