/** A bar chart group: gap width and overlap between bars, and its category axis. */
package document;

public class BarChartGroup extends ChartSeries {
    /**
     * Defaults: gap width 150 and overlap 0.
     */
    public int gapWidth = 150;
    public int overlap;
    public CategoryAxis categoryAxis = new CategoryAxis();

    public CategoryAxis getCategoryAxis() {
        return categoryAxis;
    }

    public int getGapWidth() {
        return gapWidth;
    }

    public int getOverlap() {
        return overlap;
    }
}
