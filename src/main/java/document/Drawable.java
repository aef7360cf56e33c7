package document;

import app.util.IntRect;
import app.util.RenderContext;
import app.util.ShapeParent;

/** A drawing item: a fill mode drawn into a shape, or a drawing object placed in a frame. */
public interface Drawable {
    int getKind();

    void draw(RenderContext context, ShapeInfo shape, ShapeParent parent);

    void writeXml(XmlWriter writer);

    Drawable copy();

    /** Only drawing objects placed in a frame have a geometry; a fill has none. */
    default Geometry getGeometry(boolean rotated) {
        throw new UnsupportedOperationException("A fill has no geometry.");
    }

    /** Where a drawing object lies, in whole units. */
    class Geometry {
        /**
         * Null until set.
         */
        public IntRect rect;
    }
}
