/**
 * Builds the reverse of a visited figure into result: its segments in reverse order, each running the
 * other way. A whole ellipse has no direction to turn and is kept as it is.
 */
package document;

import app.util.ArcSegment;
import app.util.EllipseSegment;
import app.util.LongList;
import app.util.PathVisitor;
import app.util.PointList;
import app.util.PointSink;
import app.util.RangeSink;
import java.util.ArrayList;

public class FigureReverser implements PathVisitor {
    public final int kind;
    /** Whether the reversed figure is closed whatever the visited one was. */
    public final boolean closeResult;
    public PointList result;
    private final ArrayList<Object> pending = new ArrayList<>();

    public FigureReverser(int kind, boolean closeResult) {
        this.kind = kind;
        this.closeResult = closeResult;
    }

    @Override
    public void beginFigure(PointList figure) {
        // Segments are gathered per figure and cleared when each figure starts.
        pending.clear();
    }

    @Override
    public boolean visitLines(RangeSink lines) {
        LongList points = new LongList(lines.points.size);
        // The points are copied in reverse: for example, a, b, c becomes c, b, a.
        for (int i = lines.points.size - 1; i >= 0; i--) {
            points.add(lines.points.get(i));
        }
        pending.add(new RangeSink(points, false));
        return true;
    }

    @Override
    public boolean visitBezier(PointSink curve) {
        // Swapping the control points runs the same curve from its old end to its old start.
        pending.add(new PointSink(curve.p3, curve.p2, curve.p1, curve.p0));
        return true;
    }

    @Override
    public void visitArc(ArcSegment arc) {
        ArcSegment reversed = new ArcSegment();
        reversed.ellipse = arc.ellipse;
        // For example, a start of 30 with a sweep of 60 becomes a start of 90 with a sweep of -60:
        // the same arc, run the other way.
        reversed.startAngle = arc.startAngle + arc.sweepAngle;
        reversed.sweepAngle = -arc.sweepAngle;
        pending.add(reversed);
    }

    @Override
    public void visitEllipse(EllipseSegment ellipse) {
        // Added unchanged, since a whole ellipse has no direction to turn.
        pending.add(ellipse);
    }

    @Override
    public boolean endFigure(PointList figure) {
        // result must be set before a figure ends. The last segment visited is added first.
        for (int i = pending.size() - 1; i >= 0; i--) {
            result.segments.add(pending.get(i));
        }
        // closeResult only ever sets closed. Without it, closed keeps whatever value it had.
        if (closeResult) {
            result.closed = true;
        }
        return true;
    }
}
