// skeleton: generated from its uses
package document;

public class BarChartGroup extends document.ChartSeries {
    public document.CategoryAxis getCategoryAxis() { return null; }
    public int getGapWidth() { return 0; }
    public int getOverlap() { return 0; }
}
