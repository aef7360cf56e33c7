/** A figure of a path: its segments (lines, curves, arcs) in drawing order, and whether it closes; or packed points, count of them. */
package app.util;

import java.util.ArrayList;

public class PointList {
    public int count;
    private final long[] points;
    public final ArrayList segments = new ArrayList();
    /** Points collected from the segments. */
    public final ArrayList items = new ArrayList();
    public boolean closed;

    /** copy takes the points into a list of their own. */
    public PointList(long[] points, boolean copy) {
        // Without copy the caller's array is shared, so changes to it show through get.
        this.points = copy ? points.clone() : points;
        // count starts at the full array length.
        this.count = points.length;
    }

    /** An empty figure. */
    public PointList(int capacity) {
        this(new long[capacity], false);
        // Reset after this(), which set count to the capacity; capacity 8 gives count 0 with 8
        // slots.
        this.count = 0;
    }

    /** A closed figure around the rectangle, clockwise from its top left corner. */
    public static PointList rectangle(Bounds bounds) {
        // Corners run top left, top right, bottom right, bottom left; closed adds the edge back to
        // the start.
        PointList figure = new PointList(0);
        LongList corners = new LongList(4);
        corners.add(Points.of(bounds.x, bounds.y));
        corners.add(Points.of(bounds.x + bounds.width, bounds.y));
        corners.add(Points.of(bounds.x + bounds.width, bounds.y + bounds.height));
        corners.add(Points.of(bounds.x, bounds.y + bounds.height));
        figure.segments.add(new RangeSink(corners, false));
        figure.closed = true;
        return figure;
    }

    public long get(int index) {
        // Not bounded by count; only the array length limits index.
        return points[index];
    }

    public void addArc(Segment arc) {
        segments.add(arc);
    }

    /** A straight segment between two packed points. */
    public void lineTo(long from, long to) {
        // Each call adds its own two-point segment, so joined lines repeat their shared point.
        LongList line = new LongList(2);
        line.add(from);
        line.add(to);
        segments.add(new RangeSink(line, false));
    }

    /** Walks the figure: its start, each segment by kind, its end; false when a visit stopped the walk. */
    public boolean accept(PathVisitor visitor) {
        visitor.beginFigure(this);
        // Segments of any other kind are passed over without a visit.
        for (Object segment : segments) {
            boolean more = true;
            if (segment instanceof RangeSink) {
                more = visitor.visitLines((RangeSink) segment);
            } else if (segment instanceof PointSink) {
                more = visitor.visitBezier((PointSink) segment);
            } else if (segment instanceof ArcSegment) {
                visitor.visitArc((ArcSegment) segment);
            } else if (segment instanceof EllipseSegment) {
                visitor.visitEllipse((EllipseSegment) segment);
            }
            // Only lines and curves can stop the walk; endFigure is then skipped.
            if (!more) {
                return false;
            }
        }
        return visitor.endFigure(this);
    }
}
