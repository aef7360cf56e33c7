/** A drawing node that holds child paths. */
package app.util;

public class GraphicsContainer extends GroupNode {
}
