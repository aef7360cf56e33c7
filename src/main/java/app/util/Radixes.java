package app.util;

import numeric.Radix;

/** The bases in common use. */
public final class Radixes {
    /**
     * One shared base-10 instance for callers to reuse.
     */
    public static final Radix DECIMAL = new Radix(10);
}
