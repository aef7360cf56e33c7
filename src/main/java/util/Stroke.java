/** A solid pen of one colour and width. */
package util;

import app.util.BoxBounds;
import app.util.LineStyle;

public class Stroke extends LineStyle {
    public Stroke(BoxBounds color) {
        super(color);
    }

    public Stroke(BoxBounds color, float width) {
        super(color);
        // The one-argument constructor keeps whatever width LineStyle sets.
        this.width = width;
    }
}
