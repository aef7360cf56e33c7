/*
 * An empty base type for drawings, which DrawingFactory.Solid extends.
 */
package document;

public class DrawingNode {
}
