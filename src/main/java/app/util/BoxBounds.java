/** A shape format's or frame's box: a rectangle. */
package app.util;

public class BoxBounds extends Bounds {
}
