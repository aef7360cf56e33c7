// skeleton: generated from its uses
package document;

public class Trendline {
    public document.Format format;
    public app.util.PointList points;

    public void compute() {}
    public document.Categories getCategories() { return null; }
    public int getKind() { return 0; }
    public document.LineFormat getLineFormat() { return null; }
    public boolean isVisible() { return false; }
}
