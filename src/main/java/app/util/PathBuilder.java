/** Builds a path from geometry commands: keeps the current point and resolves guide points to packed points. */
package app.util;

import document.PathPoint;

public class PathBuilder {
    public long current;

    public long resolve(PathPoint point) {
        // Packs x.value and y.value; current is neither read nor moved.
        return Points.of(point.x.value, point.y.value);
    }
}
