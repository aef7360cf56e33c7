// skeleton: generated from its uses
package engine;

public class PathTarget {
    public void setPath(app.util.SeriesPath p0) {}
}
