/**
 * The Hebrew calendar, with months counted from Tishri (1) as the civil year runs: in a leap year Adar I is 6
 * and Adar II 7, and Elul is 13.
 */
package app.util;

public class HebrewCalendar extends Calendar {
    /** Day 1 is 1 January of year 1 (Gregorian); the epoch is the day before 1 Tishri of year 1. */
    private static final long EPOCH = -1373427L;

    @Override
    protected int part(DateValue date, int index) {
        // Parts are worked out again on every call: index 0 is the year, 1 the month, 2 the day.
        return parts(date)[index];
    }

    private static boolean isLeap(long year) {
        // True for 7 of every 19 years; a leap year has 13 months.
        return Math.floorMod(7 * year + 1, 19) < 7;
    }

    /** Days from the epoch to the molad of Tishri, put off when it falls on a Sunday, Wednesday or Friday. */
    private static long elapsedDays(long year) {
        long months = Math.floorDiv(235 * year - 234, 19);
        long days = 29 * months + Math.floorDiv(12084 + 13753 * months, 25920);
        return Math.floorMod(3 * (days + 1), 7) < 3 ? days + 1 : days;
    }

    private static long newYear(long year) {
        long before = elapsedDays(year - 1);
        long days = elapsedDays(year);
        long after = elapsedDays(year + 1);
        // A 356-day gap to the next year moves the new year 2 days later; a 382-day gap from the
        // year before moves it 1 day later.
        return EPOCH + days + (after - days == 356 ? 2 : days - before == 382 ? 1 : 0);
    }

    /** Length of a month numbered from Tishri (1). */
    private static int monthLength(long year, int month) {
        // The year length decides whether months 2 and 3 have 29 or 30 days.
        long yearLength = newYear(year + 1) - newYear(year);
        boolean leap = isLeap(year);
        int adar = leap ? 7 : 6;
        if (month == 4 || month == adar || month == adar + 2 || month == adar + 4 || month == adar + 6
                || month == 2 && yearLength % 10 != 5 || month == 3 && yearLength % 10 == 3) {
            return 29;
        }
        return 30;
    }

    private static int[] parts(DateValue date) {
        // 864000000000 ticks make one day, at 100 ns a tick; the +1 makes tick 0 fall on day 1.
        long day = date.ticks / 864000000000L + 1;
        // Only an estimate; the two loops below correct it a whole year at a time, so it only
        // needs to be close.
        long year = (day - EPOCH) * 98496 / 35975351 + 1;
        while (newYear(year) > day) {
            year--;
        }
        while (newYear(year + 1) <= day) {
            year++;
        }
        long rest = day - newYear(year);
        int month = 1;
        // Takes whole months off the remaining days; rest ends 0-based within the month.
        for (int length; rest >= (length = monthLength(year, month)); month++) {
            rest -= length;
        }
        return new int[]{(int) year, month, (int) rest + 1};
    }
}
