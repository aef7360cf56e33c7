package document;

/** A coordinate value of an encoded path; relative values are offsets from the previous point. */
public class PathValue {
    public final int value;
    public final boolean relative;

    public PathValue(int value, boolean relative) {
        this.value = value;
        // A relative value of 5 after a point at 100 means 105.
        this.relative = relative;
    }
}
