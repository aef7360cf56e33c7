/** Date fields in the Hebrew calendar; names the current culture lacks are taken from Hebrew (Israel). */
package document;

import app.util.CultureInfo;
import app.util.HebrewCalendar;
import java.util.Locale;

public class HebrewDateFormat extends DateFormatProvider {
    /**
     * Hebrew (Israel) is always the fallback culture handed to the base class.
     */
    public HebrewDateFormat(HebrewCalendar calendar) {
        super(calendar, new CultureInfo(Locale.forLanguageTag("he-IL")));
    }
}
