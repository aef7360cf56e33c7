/** A pen's custom start and end caps and the width they scale with. */
package app.util;

import app.view.PaintTarget;

public class PaintDetail {
    public float width;
    /**
     * Both caps are fixed objects; change what they hold, not the references.
     */
    public final PaintTarget startCap = new PaintTarget();
    public final PaintTarget endCap = new PaintTarget();
}
