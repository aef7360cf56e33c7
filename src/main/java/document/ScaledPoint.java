package document;

/**
 * A point's rounding error, by index; sorted by error, and on equal errors the earlier point last
 * when preferFirst is set, so it is corrected first.
 */
public class ScaledPoint implements Comparable<ScaledPoint> {
    public final int index;
    public final double value;
    public final boolean preferFirst;

    public ScaledPoint(int index, double value, boolean preferFirst) {
        this.index = index;
        this.value = value;
        this.preferFirst = preferFirst;
    }

    @Override
    public int compareTo(ScaledPoint other) {
        // Double.compare puts NaN above every number and -0.0 below 0.0.
        int byValue = Double.compare(value, other.value);
        if (byValue != 0) {
            return byValue;
        }
        // With preferFirst, equal errors sort by falling index: 5 before 2, so the earlier point
        // comes last.
        return preferFirst ? Integer.compare(other.index, index) : Integer.compare(index, other.index);
    }
}
