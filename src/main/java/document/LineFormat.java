/*
 * Wraps one LineStyle, which stays null until assigned, behind a getter.
 */
package document;

public class LineFormat {
    public LineStyle lineStyle;
    public LineStyle getLineStyle() { return lineStyle; }
}
