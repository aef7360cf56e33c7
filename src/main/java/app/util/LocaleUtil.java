package app.util;

import java.util.Locale;

/** Locales by language tag. */
public final class LocaleUtil {
    /** The locale of a tag such as "en-US"; the default locale when the tag is empty. */
    public static Locale forTag(String tag) {
        // Null is treated like an empty tag.
        return tag == null || tag.isEmpty() ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }
}
