/** A drawn polyline: its path, stroke and the container it belongs to. */
package app.util;

public class PolylineShape {
    public document.Container parent;
    public Path path = new Path();
    public Object stroke;

    public PolylineShape() { }

    /** A straight line between two packed points. */
    public static PolylineShape line(long from, long to) {
        PolylineShape line = new PolylineShape();
        PathSegment segment = new PathSegment(0);
        segment.setPoints(new PointList(new long[]{from, to}, false));
        // This is the path's only segment; parent and stroke stay unset.
        line.path.segments.add(segment);
        return line;
    }
}
