/* Plain stand-in: first-commit code (TextRun, TransformingWriter) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.util;

public class Direction {
    public double w;
    public double x;
    public double y;
    public double z;

    public void normalize() {}
}
