package app.util;

import java.util.Locale;

/** The culture of the current locale. */
public class Cultures {
    /**
     * A new culture is built on each call, so a change to the default locale is picked up.
     */
    public static CultureInfo getCurrent() {
        return new CultureInfo(Locale.getDefault());
    }
}
