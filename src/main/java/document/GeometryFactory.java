package document;

import java.util.HashMap;

import app.util.Transform;

/** Maps a chart's values to points; for 3D charts it also moves each series row back by its depth. */
public class GeometryFactory extends AxisMapper {
    /** The depth of one bar, in points, and the angle the depth runs at. */
    public float depth;
    public float depthAngle = 45;
    private final HashMap<Integer, Transform> rows = new HashMap<>();

    public float computeBarWidth(int seriesCount, int gapWidth, int overlap) {
        return getBarWidth(seriesCount, gapWidth, overlap);
    }

    public long toPoint(double x, double y) {
        return toPoint(x, y, false);
    }

    /** Where the bars start: the first category at zero, or at the value nearest zero the axis shows. */
    public long origin() {
        // Zero is clamped into the axis range. minY 5 with maxY 20 gives 5; minY -10 gives 0.
        return toPoint(minX, Math.max(minY, Math.min(maxY, 0)));
    }

    /** Forgets the row transforms, so a new drawing starts over. */
    public void reset() {
        rows.clear();
    }

    /** The front of the series row: rows lie one bar depth plus the gap (percent of the depth) behind each other. */
    public Transform createPrimary(int seriesIndex, int gapDepth) {
        // Cached per series index, so the gap of the first call for a row holds until reset. With
        // depth 10 and gap 150, row 2 lies 2 * 10 * 2.5 = 50 back.
        return rows.computeIfAbsent(seriesIndex, row -> offset(row * depth * (1 + gapDepth / 100f)));
    }

    /** From the front of a bar to its back. */
    public Transform createSecondary(int gapDepth) {
        return offset(depth);
    }

    private Transform offset(float distance) {
        double angle = Math.toRadians(depthAngle);
        // At the default 45 degrees, a distance of 10 moves 7.07 along x and -7.07 along y.
        return new Transform(1, 0, 0, 1, (float) (distance * Math.cos(angle)), (float) (-distance * Math.sin(angle)));
    }
}
