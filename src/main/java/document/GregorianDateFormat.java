/** Date fields in the Gregorian calendar, named as the current culture names them. */
package document;

import app.util.Calendar;
import app.util.Cultures;

public class GregorianDateFormat extends DateFormatProvider {
    public GregorianDateFormat() {
        // The current culture is taken once, at construction time.
        super(new Calendar(), Cultures.getCurrent());
    }
}
