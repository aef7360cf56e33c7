package core;

import java.util.Base64;

/** Base64 text to bytes; line breaks and spaces in the text are skipped. */
public final class Base64Util {
    private Base64Util() {
    }

    /** Throws NumberFormatException when the text is not Base64. */
    public static byte[] decode(String text) {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new NumberFormatException(e.getMessage());
        }
    }
}
