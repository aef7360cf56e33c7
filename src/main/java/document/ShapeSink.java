/*
 * Holds the items a shape's output is gathered into.
 */
package document;

public class ShapeSink {
    public Items items;

}
