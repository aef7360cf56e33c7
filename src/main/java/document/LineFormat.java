// skeleton: generated from its uses
package document;

public class LineFormat {
    public document.LineStyle getLineStyle() { return null; }
}
