package app.util;

/** The Gregorian calendar; other calendars override part, how a date's year, month and day are counted. */
public class Calendar {
    public int getYear(DateValue date) {
        return part(date, 0);
    }

    public int getMonth(DateValue date) {
        return part(date, 1);
    }

    public int getDayOfMonth(DateValue date) {
        return part(date, 2);
    }

    /** Part 0 of the date is its year, 1 its month and 2 its day of the month. */
    protected int part(DateValue date, int index) {
        // Date part 1 is skipped: the month reads part 2 and the day reads part 3.
        return date.getPart(index == 0 ? 0 : index + 1);
    }
}
