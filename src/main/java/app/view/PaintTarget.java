/** One end of a pen, which may carry a custom cap. */
package app.view;

import app.util.StrokeData;

public class PaintTarget {
    /**
     * Starts as null until a cap is assigned.
     */
    public StrokeData capData;
}
