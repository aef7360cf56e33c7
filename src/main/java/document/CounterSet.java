package document;

/** The item counters of a list, one for each of its nine levels. */
public class CounterSet {
    public final int[] counts = new int[9];

    /** Counts one more item at the level and restarts the levels below it; returns the new count. */
    public int next(int level) {
        for (int i = level + 1; i < counts.length; i++) {
            counts[i] = 0;
        }
        return ++counts[level];
    }
}
