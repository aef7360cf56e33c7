/** Measures paths. */
package app.util;

public class PathMeasure {
    /**
     * The box around the line points of every figure, widened by half the line width. A path without
     * points gives infinite edges.
     */
    public static Bounds bounds(PathData path, float lineWidth) {
        float minX = Float.POSITIVE_INFINITY, minY = Float.POSITIVE_INFINITY;
        float maxX = Float.NEGATIVE_INFINITY, maxY = Float.NEGATIVE_INFINITY;
        for (Object figure : path.subpaths) {
            for (Object segment : ((PointList) figure).segments) {
                // Only straight runs count; curve control points, arcs and ellipses are left out
                // of the box.
                if (segment instanceof RangeSink) {
                    LongList points = ((RangeSink) segment).points;
                    for (int i = 0; i < points.size; i++) {
                        // The low 32 bits of each packed point are x's float bits.
                        float x = Float.intBitsToFloat((int) points.get(i));
                        float y = Points.getY(points.get(i));
                        minX = Math.min(minX, x);
                        minY = Math.min(minY, y);
                        maxX = Math.max(maxX, x);
                        maxY = Math.max(maxY, y);
                    }
                }
            }
        }
        // E.g. width 2 with points from (0,0) to (10,5) gives edges -1,-1 to 11,6.
        float half = lineWidth / 2.0F;
        return Bounds.fromEdges(minX - half, minY - half, maxX + half, maxY + half);
    }
}
