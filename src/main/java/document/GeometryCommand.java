package document;

import app.util.PathBuilder;
import app.util.PointList;

/** A command of a DrawingML custom geometry path: written as XML, copied, and applied to a path being built. */
public interface GeometryCommand {
    void writeTo(XmlWriter writer);

    /**
     * A command of its own for another path.
     */
    GeometryCommand copy();

    void applyTo(PathBuilder target, PointList points);
}
