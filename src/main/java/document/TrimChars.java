package document;

/** Characters trimmed from the ends of quoted text: spaces, tabs and paragraph, line and cell marks. */
public final class TrimChars {
    public static final char[] DEFAULT = {' ', '\t', '\r', '\n', '\u000b', '\u0007', '\f'};
}
