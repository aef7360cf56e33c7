/** The region that holds no point. */
package app.util;

public final class NullShape extends RegionShape {
    /**
     * A shared instance; the class adds no state of its own.
     */
    public static final NullShape INSTANCE = new NullShape();
}
