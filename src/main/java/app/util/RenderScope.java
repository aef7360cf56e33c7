/** A session in which a fill is drawn on its own; dispose ends it. */
package app.util;

public abstract class RenderScope {
    /** The fill drawn; null once the session ended. */
    public ShapeFill context;

    /**
     * Afterwards context no longer holds the fill.
     */
    public abstract void dispose();
}
