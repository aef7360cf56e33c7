// skeleton: generated from its uses
package document;

public class ChartSeries {
    public document.Format getFormat() { return null; }
    public document.SeriesList getSeriesList() { return null; }
    public int getType() { return 0; }
    public boolean is3D() { return false; }
    public boolean isHidden() { return false; }
}
