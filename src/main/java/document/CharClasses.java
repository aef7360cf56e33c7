package document;

import app.util.ArrayUtil;

/** Character classes of SVG text: the whitespace that collapses to one space. */
public final class CharClasses {
    /**
     * Only these four characters collapse; other Unicode spaces, such as the no-break space, are
     * kept.
     */
    public static final char[] SEPARATORS = {' ', '\t', '\n', '\r'};

    public static boolean isWhitespace(char c) {
        return ArrayUtil.contains(SEPARATORS, c);
    }
}
