/** A "graphic" family style: the shape properties it gives to the shapes that use it. */
package document;

public class GraphicNode {
    /**
     * The comparer of this style; null until set.
     */
    public TileGrid comparer;
}
