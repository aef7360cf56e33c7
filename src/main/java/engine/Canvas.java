// skeleton: generated from its uses
package engine;

public class Canvas {
    public void writeImage(Object p0, app.util.Transform p1, Object p2, Object p3) {}
}
