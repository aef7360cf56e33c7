package document;

public class PathStrategy {
    public Object plan;

    /** A path with a segment for every point after the first. */
    public app.util.SeriesPath buildMulti() {
        // Both builders make a SeriesPath from plan in the same way.
        return new app.util.SeriesPath(plan);
    }
    /** A path of a single point. */
    public app.util.SeriesPath buildSingle() {
        return new app.util.SeriesPath(plan);
    }
}
