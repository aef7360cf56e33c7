/** Names of vertical alignment codes. */
package app.util;

public final class CodeNames {
    private static final String[] NAMES = {"top", "center", "bottom"};

    /** The name of the code, or "" when it has none. */
    public static String fromCode(int code) {
        // Negative codes and codes from 3 up give "" rather than throwing.
        return code >= 0 && code < NAMES.length ? NAMES[code] : "";
    }
}
