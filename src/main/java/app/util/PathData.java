/** A path's geometry: its figures (PointList), each a run of segments, open or closed. */
package app.util;

import java.util.ArrayList;

public class PathData {
    /** 0 fills by alternating, 1 by winding. */
    public final int fillMode;
    /**
     * Holds PointList figures; readers cast each entry.
     */
    public final ArrayList subpaths = new ArrayList();

    public PathData(int fillMode) {
        this.fillMode = fillMode;
    }

    /** One closed figure around the rectangle. */
    public static PathData fromRect(Bounds rect) {
        // Always fill mode 0 (alternating), with one closed four-corner figure.
        PathData path = new PathData(0);
        ListUtil.add(path.subpaths, PointList.rectangle(rect));
        return path;
    }

    public static PathData fromBounds(Bounds box) {
        return fromRect(box);
    }
}
