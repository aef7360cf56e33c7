/** A drawn shape's path: its figures, the same list as subpaths. */
package app.util;

import java.util.ArrayList;

public class PathGeometry extends PathData {
    /**
     * The same list object as subpaths, so adding to either shows in both.
     */
    public final ArrayList figures = subpaths;

    public PathGeometry(int fillMode) {
        super(fillMode);
    }

    public boolean hasClosedFigures() {
        for (Object figure : figures) {
            if (((PointList) figure).closed) {
                return true;
            }
        }
        return false;
    }

    /** A copy with figures of its own; the segments are shared. */
    public PathGeometry copy() {
        PathGeometry copy = new PathGeometry(fillMode);
        for (Object figure : figures) {
            PointList source = (PointList) figure;
            // Only closed and the segments are carried over; packed points and items are not.
            PointList target = new PointList(0);
            target.closed = source.closed;
            target.segments.addAll(source.segments);
            copy.figures.add(target);
        }
        return copy;
    }

    public void accept(PathVisitor visitor) {
        for (Object figure : figures) {
            // Stops at the first figure whose walk returns false, and endPath is then not called.
            if (!((PointList) figure).accept(visitor)) {
                return;
            }
        }
        visitor.endPath();
    }
}
