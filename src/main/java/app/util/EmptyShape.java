/** The region without bounds: every point is in it, so it clips nothing. */
package app.util;

public final class EmptyShape extends RegionShape {
    /**
     * There is one shared instance of the region.
     */
    public static final EmptyShape INSTANCE = new EmptyShape();
}
