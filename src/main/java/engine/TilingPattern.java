/** A tiling pattern: a cell of the given size drawn on its own canvas, with a matrix. */
package engine;

public class TilingPattern {
    /**
     * Each pattern gets its own canvas to draw its cell on.
     */
    public Canvas canvas = new Canvas();
    public Object clip;
    public final Object owner;
    public final Object matrix;
    public final long tileSize;

    public TilingPattern(Object owner, Object matrix, long tileSize) {
        this.owner = owner;
        this.matrix = matrix;
        this.tileSize = tileSize;
    }
}
