package numeric;

/** A base numbers are written in. */
public final class Radix {
    public final int base;

    public Radix(int base) {
        // Kept as given. Zero or a negative base is not rejected.
        this.base = base;
    }
}
