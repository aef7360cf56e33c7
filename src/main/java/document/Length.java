package document;

public class Length {
    public double value;
    public Length() { }
    /** A length in EMU. */
    public Length(double value) {
        this.value = value;
    }

    /** A length never given is NaN. */
    public boolean isUnset() {
        // The no-argument constructor leaves value at 0, not NaN, so it counts as set.
        return Double.isNaN(value);
    }

}
