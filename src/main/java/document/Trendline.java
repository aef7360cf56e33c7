// skeleton: generated from its uses
package document;

public class Trendline {
    public document.Categories categories;
    public int kind;
    public document.LineFormat lineFormat;
    public boolean visible;
    public document.Format format;
    public app.util.PointList points;

    public void compute() {}
    public document.Categories getCategories() { return categories; }
    public int getKind() { return kind; }
    public document.LineFormat getLineFormat() { return lineFormat; }
    public boolean isVisible() { return visible; }
}
