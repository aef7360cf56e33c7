package app.util;

/** One face of a drawn bar: a figure through packed points. */
public class SeriesShape extends SeriesPath {
    public SeriesShape(long[] points, boolean close) {
        // Only the figures are taken; this path keeps fill mode 0.
        geometry.figures.addAll(fromPoints(points, close, true).geometry.figures);
    }
}
