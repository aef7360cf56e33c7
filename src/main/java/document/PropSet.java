package document;

import app.util.BoxBounds;

/** A line's colour and width in points; no line when the colour is NONE or the width 0. */
public class PropSet {
    /**
     * No line by default: colour NONE and width 0.
     */
    public BoxBounds color = BoxBounds.NONE;
    public float width;
}
