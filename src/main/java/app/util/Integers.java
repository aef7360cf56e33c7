// skeleton: generated from its uses
package app.util;

public class Integers {
    public static long toUnsignedLong(long p0) { return 0; }
}
