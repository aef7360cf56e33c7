// skeleton: generated from its uses
package document;

public class FillFactory {
    public static Object createStroke(document.LineStyle p0, Object p1, Object p2, int p3) { return null; }
}
