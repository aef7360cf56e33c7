package document;

/** The value of a toggle property: set off or on, or relative to the inherited value. */
public enum FlagValue {
    DISABLED, ENABLED, INHERITED, INVERTED;

    /** The value with the kind as its position: 0 off, 1 on, 2 as inherited, 3 the opposite. */
    public static FlagValue of(int kind) {
        // The order of the constants is the kind; a kind outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return values()[kind];
    }
}
