// skeleton: generated from its uses
package document;

public class ColorFormatter {
    public static java.lang.String format(util.Color p0, boolean p1, boolean p2) { return null; }
}
