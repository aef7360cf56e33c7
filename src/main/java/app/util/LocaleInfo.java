package app.util;

import java.text.DecimalFormatSymbols;

/** Settings of the current locale that number formatting and field names use. */
public class LocaleInfo {
    /**
     * One shared instance, so a change to its texts is seen by every caller.
     */
    private static final Strings STRINGS = new Strings();

    public static char decimalSeparator() {
        // Read from the default locale on every call, so a change of default shows at once.
        return DecimalFormatSymbols.getInstance().getDecimalSeparator();
    }

    public static Strings strings() {
        return STRINGS;
    }

    /** Texts shown to the user. */
    public static class Strings {
        public String selectionLabel = "Selection";
    }
}
