package document;

/** Makes table widths. */
public final class LengthFactory {
    private LengthFactory() {
    }

    /** A width given in twips, as a length in EMU (635 per twip). */
    public static Length fromInt(int twips) {
        // For example, 1440 twips gives 914400 EMU.
        return new Length(twips * 635.0);
    }

    /** A relative width in percent, kept as its number (NaN when there is none). */
    public static Length fromDouble(double percent) {
        return new Length(percent);
    }
}
