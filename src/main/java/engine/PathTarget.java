/** Receives the path built for it. */
package engine;

public class PathTarget {
    public app.util.SeriesPath path;

    public void setPath(app.util.SeriesPath path) {
        // Replaces any earlier path.
        this.path = path;
    }
}
