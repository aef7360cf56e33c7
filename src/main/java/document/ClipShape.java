/** A clip: what is drawn is kept inside its path. */
package document;

import app.util.PathData;

public class ClipShape {
    /**
     * The path is kept as given, not copied.
     */
    public final PathData path;

    public ClipShape(PathData path) {
        this.path = path;
    }
}
