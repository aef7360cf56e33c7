/** A shape element of a drawing, drawn along its path. */
package util;

import app.util.PathData;

public class PathShape {
    private final PathData path;

    /**
     * The path is kept as given and handed back by path().
     */
    public PathShape(PathData path) {
        this.path = path;
    }

    public PathData path() {
        return path;
    }
}
