package app.util;

public final class Integers {
    /** The int read as unsigned 32 bits. */
    public static long toUnsignedLong(int value) {
        // For example -1 gives 4294967295.
        return Integer.toUnsignedLong(value);
    }
}
