package util;

/** The whole numbers from start to end, both included. */
public class IntRange {
    public final int start;
    public final int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /** The value moved into the range. */
    public int clamp(int value) {
        // For 1..5, 0 gives 1, 9 gives 5 and 3 stays 3.
        return Math.max(start, Math.min(end, value));
    }
}
