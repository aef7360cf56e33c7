/** The arithmetic (tabular) Islamic calendar, whose first day, 1 Muharram 1, is 16 July 622 (Julian). */
package app.util;

public class HijriCalendar extends Calendar {
    /** Day 1 is 1 January of year 1 (Gregorian). */
    private static final long EPOCH = 227015L;

    @Override
    protected int part(DateValue date, int index) {
        return parts(date)[index];
    }

    /** The day number of the first of the month: 30-day and 29-day months alternate, 11 leap days in 30 years. */
    private static long monthStart(long year, int month) {
        // For month 1 of year 1 the extra terms are 0, so the year starts on day EPOCH itself.
        return EPOCH + 29L * (month - 1) + (6 * month - 1) / 11 + (year - 1) * 354 + Math.floorDiv(3 + 11 * year, 30);
    }

    private static int[] parts(DateValue date) {
        long day = date.ticks / 864000000000L + 1;
        // The year comes from this formula alone, with no correction loop.
        long year = Math.floorDiv(30 * (day - EPOCH) + 10646, 10631);
        // Day 0 of the year gives 330 / 325 = 1, day 29 gives 1, and day 30 gives 660 / 325 = 2.
        int month = (int) Math.floorDiv(11 * (day - monthStart(year, 1)) + 330, 325);
        return new int[]{(int) year, month, (int) (day - monthStart(year, month)) + 1};
    }
}
