/** A drawing node that holds child paths. */
package app.util;

public class GraphicsContainer {
    public Children children = new Children();
}
