package text;

import java.util.Locale;

/** Case conversion that does not depend on the device's language. */
public class TextCase {
    /**
     * Locale.ROOT keeps the result the same everywhere; a Turkish locale would map "i" to a dotted
     * capital.
     */
    public static String toUpperCase(String text) {
        return text.toUpperCase(Locale.ROOT);
    }
}
