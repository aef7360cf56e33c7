package app.util;

/** Language ids read from XML values. */
public final class Languages {
    private Languages() {
    }

    /** The id of a language tag ("en-US") or, when tags are not allowed, of four hex digits; 0 when unknown. */
    public static int parseId(String code, boolean allowTags) {
        // allowTags is inverted into list mode, so without tags every code is parsed as hex.
        return LanguageCodes.parse(code, !allowTags);
    }
}
