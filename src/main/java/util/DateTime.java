/** A point in time as .NET ticks (100 ns since 0001-01-01); kind tells UTC from local. */
package util;

public class DateTime {
    public static final DateTime MIN_VALUE = new DateTime(0L, 0L);
    /** No date: the smallest value. */
    public static final DateTime EMPTY = MIN_VALUE;
    public final long ticks;
    public final long kind;

    /**
     * ticks may be any Number; it is cut to a long.
     */
    public DateTime(Object ticks, long kind) {
        this.ticks = ((Number) ticks).longValue();
        this.kind = kind;
    }

    public static boolean areEqual(DateTime a, DateTime b) {
        // Only ticks are compared; kind is ignored, so UTC and local times with equal ticks count
        // as equal.
        return a == null ? b == null : b != null && a.ticks == b.ticks;
    }

    /** This point moved on by the ticks, of the same kind. */
    public DateTime plus(long ticks) {
        // One second is 10,000,000 ticks.
        return new DateTime(this.ticks + ticks, kind);
    }

    public Object getTicks() {
        return ticks;
    }
}
