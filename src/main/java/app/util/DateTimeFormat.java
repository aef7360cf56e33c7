/*
 * Pairs a locale with a calendar. Copies come from Object.clone, so a copy can take a new calendar
 * while the original keeps its own.
 */
package app.util;

import java.util.Locale;

/** How a culture names dates: its locale's names, counted in its calendar. */
public class DateTimeFormat implements Cloneable {
    public final Locale locale;
    public Calendar calendar;

    public DateTimeFormat(Locale locale, Calendar calendar) {
        this.locale = locale;
        this.calendar = calendar;
    }

    public DateTimeFormat copy() {
        try {
            // The clone is shallow: it shares the locale and, until setCalendar is called on it,
            // the same calendar object.
            return (DateTimeFormat) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }
}
