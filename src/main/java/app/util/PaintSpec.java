/** A pen read from a metafile: its line style, and whether its caps are arrows. */
package app.util;

public class PaintSpec {
    /**
     * style starts null and arrowCap false until the pen is read.
     */
    public LineStyle style;
    public boolean arrowCap;
}
