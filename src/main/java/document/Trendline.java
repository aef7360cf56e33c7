/*
 * Holds a trendline's settings and categories, and builds its point list from the category values;
 * compute must run before points is read.
 */
package document;

public class Trendline {
    public Categories categories;
    public int kind;
    public LineFormat lineFormat;
    public boolean visible;
    public Format format;
    public app.util.PointList points;

    /** The trendline's points: its categories' values, in order. */
    public void compute() {
        // With no categories the array is empty, so points becomes an empty list.
        long[] values = new long[categories != null ? categories.items.size() : 0];
        for (int i = 0; i < values.length; i++) {
            // Each entry packs item i's index and value through Points.of.
            values[i] = app.util.Points.of(i, categories.getItem(i).getValue());
        }
        points = new app.util.PointList(values, false);
    }
    public Categories getCategories() { return categories; }
    public int getKind() { return kind; }
    public LineFormat getLineFormat() { return lineFormat; }
    public boolean isVisible() { return visible; }
}
