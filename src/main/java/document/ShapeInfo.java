/** The shape a fill is drawn for: its style source, the area to fill and its bounds in EMU. */
package document;

import app.util.Bounds;

public class ShapeInfo {
    /**
     * Every field starts null until a caller assigns it.
     */
    public StyleSource context;
    public Bounds area;
    public Bounds bounds;
}
