package document;

import app.util.Calendar;
import app.util.CultureInfo;
import app.util.DateValue;

/**
 * Formats date fields in one calendar. Fields the current culture cannot write in this calendar
 * are written by the provider's own culture, or, where that has none, as numbers.
 */
public class DateFormatProvider {
    public final Calendar calendar;
    public final Class calendarClass;
    private final CultureInfo culture;
    /** Set once a day field was met, so that month names take the genitive form. */
    public boolean hasDay;

    public DateFormatProvider(Calendar calendar, CultureInfo culture) {
        this.calendar = calendar;
        // The calendar's runtime class is taken once, at construction.
        this.calendarClass = calendar.getClass();
        this.culture = culture;
    }

    public CultureInfo getCulture() {
        return culture;
    }

    /** Only names (MMM, ddd and longer) need the provider's culture; numbers come from formatFallback. */
    public boolean supports(char symbol, int count) {
        // Numeric runs (count under 3) and symbols other than M and d always fall back. Without a
        // culture nothing is supported.
        return culture != null && count >= 3 && (symbol == 'M' || symbol == 'd');
    }

    /** Writes the field as a number counted in the provider's calendar, padded to the run length. */
    public String formatFallback(DateValue date, char symbol, int count) {
        int value;
        switch (symbol) {
            case 'y':
                value = calendar.getYear(date);
                // Two or fewer y keep only the last two digits: 2024 gives "24", 2005 gives "05".
                value = count <= 2 ? value % 100 : value;
                break;
            case 'M':
                value = calendar.getMonth(date);
                break;
            case 'd':
                value = calendar.getDayOfMonth(date);
                break;
            case 'h':
                // Hours 0 and 12 become 12; hour 13 becomes 1.
                value = (date.getHour() + 11) % 12 + 1;
                break;
            case 'H':
                value = date.getHour();
                break;
            case 'm':
                value = date.getMinute();
                break;
            default:
                // Any other symbol, such as s, gives the seconds.
                value = date.toDateTime().getSecond();
                break;
        }
        StringBuilder digits = new StringBuilder(Integer.toString(value));
        // Numbers are padded to at most two digits, but years are padded to the full run. Year 5
        // with "yyyy" gives "0005"; day 5 with "ddd" gives "05".
        while (digits.length() < Math.min(count, symbol == 'y' ? count : 2)) {
            digits.insert(0, '0');
        }
        return digits.toString();
    }

    /**
     * Completes the pattern for the field at start before it is formatted. A month followed later
     * in the whole pattern by a day also takes the genitive form, as in "MMMM d".
     */
    public void buildPattern(DateValue date, StringBuilder builder, char symbol, int count, CultureInfo culture, String pattern, int start) {
        // The search starts at the field and ignores case, so any d or D after the month counts.
        // hasDay is set here but never cleared.
        if (symbol == 'M' && pattern.toLowerCase().indexOf('d', start) >= 0) {
            hasDay = true;
        }
    }
}
