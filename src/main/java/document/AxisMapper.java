/** Maps chart values to points in a plot area. */
package document;

public class AxisMapper {
    public float plotX;
    public float plotY;
    public float plotWidth;
    public float plotHeight;
    public double minX;
    public double maxX = 1.0;
    public double minY;
    public double maxY = 1.0;
    public int categoryCount = 1;

    /** The width of one bar: a category's share of the plot, less the gap, shared by the series. */
    public float getBarWidth(int seriesCount, int gapWidth, int overlap) {
        // Math.max keeps zero categories from dividing by zero.
        float category = plotWidth / Math.max(1, categoryCount);
        // Bar widths per category: series, less the overlapped parts, plus the gap. For example 3
        // series, overlap 0 and gap 150 give 4.5.
        float bars = seriesCount - (seriesCount - 1) * overlap / 100.0F + gapWidth / 100.0F;
        return category / bars;
    }

    /** The point of the value pair; y grows downwards, so larger values sit higher. */
    public long toPoint(double x, double y, boolean clip) {
        double fx = (x - minX) / (maxX - minX);
        double fy = (y - minY) / (maxY - minY);
        if (clip) {
            // Clipping keeps the point inside the plot; unclipped values may fall outside it.
            fx = Math.max(0, Math.min(1, fx));
            fy = Math.max(0, Math.min(1, fy));
        }
        // y is flipped, so minY maps to the bottom edge at plotY + plotHeight.
        return app.util.Points.of((float) (plotX + fx * plotWidth), (float) (plotY + plotHeight - fy * plotHeight));
    }
}
