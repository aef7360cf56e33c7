// skeleton: generated from its uses
package document;

public class LineFormat {
    public document.LineStyle lineStyle;
    public document.LineStyle getLineStyle() { return lineStyle; }
}
