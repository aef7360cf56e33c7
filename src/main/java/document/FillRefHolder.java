/*
 * Holds an owning shape node, which the constructor leaves null.
 */
package document;

public class FillRefHolder {
    public ShapeNode owner;

    public FillRefHolder() { }

}
