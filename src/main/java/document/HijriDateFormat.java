/** Date fields in the Hijri calendar; names the current culture lacks are taken from Arabic (Saudi Arabia). */
package document;

import app.util.CultureInfo;
import app.util.HijriCalendar;
import java.util.Locale;

public class HijriDateFormat extends DateFormatProvider {
    /**
     * Arabic (Saudi Arabia) is always the fallback culture handed to the base class.
     */
    public HijriDateFormat(HijriCalendar calendar) {
        super(calendar, new CultureInfo(Locale.forLanguageTag("ar-SA")));
    }
}
