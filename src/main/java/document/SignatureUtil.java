package document;

/** Compares a message with the one a signature stands for, in time that does not depend on where they differ. */
public final class SignatureUtil {
    public static boolean verify(byte[] message, byte[] signed) {
        // Arrays of different lengths give false; the time taken does not show where the bytes
        // differ.
        return org.bouncycastle.util.Arrays.constantTimeAreEqual(message, signed);
    }
}
