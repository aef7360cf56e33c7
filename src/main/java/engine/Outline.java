/** An outline's coordinates, x and y in turn. */
package engine;

public class Outline {
    /**
     * Pairs: x at an even index, its y at the next one.
     */
    public float[] coords;
}
