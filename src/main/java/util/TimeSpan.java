/** A length of time in ticks of 100 nanoseconds. */
package util;

public class TimeSpan {
    public final long ticks;

    public TimeSpan(long ticks) {
        this.ticks = ticks;
    }

    /** The span of count units, each the given number of milliseconds long. */
    public static TimeSpan create(int count, int unitMilliseconds) {
        // Widened to long before multiplying so large counts do not overflow int. 3 units of 1000
        // ms give 30,000,000 ticks.
        return new TimeSpan(count * (long) unitMilliseconds * 10000L);
    }
}
