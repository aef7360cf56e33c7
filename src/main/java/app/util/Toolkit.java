package app.util;

import document.HtmlWriter;
import document.OutlineResult;
import document.Polygon;
import java.util.ArrayList;

/**
 * Drawing helpers. Kind 0 offsets the outlines of path shapes. A metafile reader returns one that
 * holds the drawing it read (content) and the bounds of that drawing.
 */
public class Toolkit {
    public final int kind;
    /** Whether figures are offset as open lines rather than as closed outlines. */
    public final boolean open;
    public Bounds bounds;
    public Drawing content;

    public Toolkit(int kind, boolean open) {
        this.kind = kind;
        this.open = open;
    }

    /**
     * The shape with each figure's outline moved by the distance, outwards when it is positive.
     * A corner whose miter would reach further than miterLimit times the distance is bevelled.
     */
    public PathShape offset(PathShape shape, OffsetParams params) {
        HtmlWriter collector = new HtmlWriter(13);
        collector.buffer = new OutlineResult((byte) 0, 8);
        // Flattens the geometry into polygons in the collector's buffer, which the loop reads
        // back.
        shape.geometry.accept(collector);
        PathGeometry geometry = new PathGeometry(shape.geometry.fillMode);
        for (Object item : ((OutlineResult) collector.buffer).polygons) {
            ArrayList<Polygon.Vertex> points = ((Polygon) item).points;
            int n = points.size();
            // A single point has no direction to offset along, so it is dropped.
            if (n < 2) {
                continue;
            }
            // Two points stay an open line even when figures are closed: there is no outline to
            // close.
            boolean closed = !open && n > 2;
            // Flipping by winding keeps a positive distance outward whichever way the figure runs.
            float d = ((Polygon) item).isClockwise() ? params.distance : -params.distance;
            LongList result = new LongList(n);
            for (int i = 0; i < n; i++) {
                long p = points.get(i).position;
                // The low 32 bits hold x as float bits, as Points packs it.
                float x = Float.intBitsToFloat((int) p);
                float y = Points.getY(p);
                // An open figure's ends have one neighbour: the first point uses only its outgoing
                // edge, the last only its incoming one.
                int before = i > 0 ? i - 1 : closed ? n - 1 : -1;
                int after = i < n - 1 ? i + 1 : closed ? 0 : -1;
                float[] n1 = normal(before < 0 ? p : points.get(before).position, before < 0 ? points.get(after).position : p);
                float[] n2 = after < 0 ? n1 : normal(p, points.get(after).position);
                float dot = n1[0] * n2[0] + n1[1] * n2[1];
                // For unit normals sqrt(2/(1+dot)) is the miter length over the distance: a right
                // angle (dot 0) gives about 1.41, so a lower limit bevels it. Nearly reversed
                // edges always bevel, which also avoids dividing by almost zero.
                if (1 + dot > 1e-6F && Math.sqrt(2 / (1 + dot)) <= Math.max(params.miterLimit, 1.0F)) {
                    // Dividing the normal sum by 1+dot puts the point at distance d from both
                    // edges: at a right angle the sum is 1.41 long and the point lands 1.41 d from
                    // the corner.
                    float k = d / (1 + dot);
                    result.add(Points.of(x + (n1[0] + n2[0]) * k, y + (n1[1] + n2[1]) * k));
                } else {
                    // A bevel adds two points, so the figure can end up with more than n points.
                    result.add(Points.of(x + n1[0] * d, y + n1[1] * d));
                    result.add(Points.of(x + n2[0] * d, y + n2[1] * d));
                }
            }
            PointList figure = new PointList(0);
            figure.segments.add(new RangeSink(result, false));
            figure.closed = closed;
            geometry.figures.add(figure);
        }
        return shape.withGeometry(geometry);
    }

    /** The unit normal on the left of the way from a to b on a y-down surface, or zero for a point. */
    private static float[] normal(long a, long b) {
        float dx = Float.intBitsToFloat((int) b) - Float.intBitsToFloat((int) a);
        float dy = Points.getY(b) - Points.getY(a);
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        return length == 0 ? new float[2] : new float[]{dy / length, -dx / length};
    }
}
