package app.util;

/** Curve points by index, read in constant time. */
public interface PointTable {
    /**
     * The number of points that lookup can be asked for.
     */
    int getSize();

    CurvePoint lookup(int index);
}
