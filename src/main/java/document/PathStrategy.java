// skeleton: generated from its uses
package document;

public class PathStrategy {
    public Object plan;

    public app.util.SeriesPath buildMulti() { return null; }
    public app.util.SeriesPath buildSingle() { return null; }
}
