/** Drawings of fills. */
package document;

import app.util.BoxBounds;

public final class DrawingFactory {
    /** A drawing filled with one colour. */
    public static final class Solid extends DrawingNode {
        public final BoxBounds color;

        public Solid(BoxBounds color) {
            this.color = color;
        }
    }

    public static DrawingNode fromBounds(BoxBounds color) {
        // Each call makes a new Solid that holds the colour by reference.
        return new Solid(color);
    }
}
