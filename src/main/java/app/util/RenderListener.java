package app.util;

/** Hears how rendering goes; cancelled stops it before the next page. */
public class RenderListener {
    /**
     * Public and mutable, so it can be set while rendering runs.
     */
    public boolean cancelled;

    public RenderListener(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
