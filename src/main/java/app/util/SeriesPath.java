/** A path in a drawing: its geometry, fill and stroke, clipped to a box, under a parent node. */
package app.util;

public class SeriesPath {
    public ShapeBox clip;
    public GroupNode parent;
    public final Object origin;
    public final PathGeometry geometry;
    public ChartShape fill;
    public LineStyle stroke;
    /** Takes note of the encoders that wrote the path. */
    public PathOwner owner;

    public SeriesPath() {
        this(null);
    }

    public SeriesPath(Object origin) {
        // Starts with an empty geometry in fill mode 0, the alternating mode as fromPoints uses
        // it.
        this(origin, new PathGeometry(0));
    }

    private SeriesPath(Object origin, PathGeometry geometry) {
        this.origin = origin;
        this.geometry = geometry;
    }

    public static SeriesPath create(Object origin) {
        return new SeriesPath(origin);
    }

    /** A path with the figures of the path data. */
    public static SeriesPath of(PathData data) {
        SeriesPath path = new SeriesPath(null, new PathGeometry(data.fillMode));
        // The figures are shared with data, not copied.
        path.geometry.figures.addAll(data.subpaths);
        return path;
    }

    /** One figure through the packed points; winding picks the winding fill mode over alternating. */
    public static SeriesPath fromPoints(long[] points, boolean close, boolean winding) {
        LongList list = new LongList(points.length);
        for (long point : points) {
            list.add(point);
        }
        PointList figure = new PointList(0);
        // The list was built here, so the segment keeps it without copying.
        figure.segments.add(new RangeSink(list, false));
        figure.closed = close;
        SeriesPath path = new SeriesPath(null, new PathGeometry(winding ? 1 : 0));
        path.geometry.figures.add(figure);
        return path;
    }

    public static SeriesPath fromRect(Bounds rect) {
        return of(PathData.fromRect(rect));
    }

    public static SeriesPath fromBounds(Bounds box) {
        return fromRect(box);
    }

    /** An open straight line between two packed points. */
    public static SeriesPath line(long from, long to) {
        PointList figure = new PointList(0);
        figure.lineTo(from, to);
        SeriesPath path = new SeriesPath();
        path.geometry.figures.add(figure);
        return path;
    }

    /** A copy with figures of its own, sharing fill, stroke and clip. */
    public SeriesPath copy() {
        // fill, stroke, clip and owner are shared; parent is left unset.
        SeriesPath copy = new SeriesPath(origin, geometry.copy());
        copy.clip = clip;
        copy.fill = fill;
        copy.stroke = stroke;
        copy.owner = owner;
        return copy;
    }
}
