package document;

/** A margin of a box edge in points, and whether a style set it. */
public final class EdgeValue {
    /**
     * A shared unset zero; its fields are final, so it cannot change.
     */
    public static final EdgeValue ZERO = new EdgeValue(0.0, false);

    public final double value;
    public final boolean set;

    public EdgeValue(double value, boolean set) {
        this.value = value;
        this.set = set;
    }
}
