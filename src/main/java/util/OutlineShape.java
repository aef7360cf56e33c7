/** The area a stroke covers, as a filled path. */
package util;

import app.util.PathGeometry;
import app.util.SeriesPath;

public class OutlineShape extends SeriesPath {
    public OutlineShape(PathGeometry area) {
        super(null);
        // The area's figure objects are shared, not copied.
        geometry.figures.addAll(area.figures);
    }
}
