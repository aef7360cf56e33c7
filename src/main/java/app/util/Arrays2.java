package app.util;

/** Array helpers handed on to the served library. */
public final class Arrays2 {
    public static boolean areEqual(byte[] a, byte[] b) {
        // Compares the arrays' contents, not their references.
        return org.bouncycastle.util.Arrays.areEqual(a, b);
    }
}
