package document;

/** The item counters of a list, one for each of its nine levels. */
public class CounterSet {
    /**
     * The index, 0 to 8, is the list level; every count starts at zero.
     */
    public final int[] counts = new int[9];
}
