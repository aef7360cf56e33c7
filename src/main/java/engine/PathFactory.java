/** Paths of shapes. */
package engine;

public class PathFactory {
    public static Object fromPath(PathShape shape) {
        // Returns the shape's own path object, not a copy.
        return shape.path;
    }
}
