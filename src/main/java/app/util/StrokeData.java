/** A custom line cap: the path drawn (filled or stroked), its inset, scale, the caps and join of its own line. */
package app.util;

/**
 * Public fields with no checks; callers fill them in directly.
 */
public class StrokeData {
    public PathData path;
    public boolean filled;
    public float baseInset;
    public float widthScale;
    public int startCap;
    public int endCap;
    public int join;
    public float miterLimit;
}
