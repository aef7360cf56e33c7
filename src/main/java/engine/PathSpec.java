/** A path to lay out, and how. */
package engine;

public class PathSpec {
    public PathMode mode;
    /**
     * Empty by default, so a plan made from an unset spec has no points.
     */
    public float[] coords = new float[0];
}
