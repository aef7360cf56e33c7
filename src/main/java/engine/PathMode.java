/** How a path is built: kind 0 and 1 are the two outline builders. */
package engine;

public class PathMode {
    /**
     * Defaults to 0 when unset.
     */
    public int kind;
}
