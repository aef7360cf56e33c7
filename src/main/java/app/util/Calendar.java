package app.util;

/** The Gregorian calendar; other calendars override how a date's year, month and day are counted. */
public class Calendar {
    public int getYear(DateValue date) {
        return date.getPart(0);
    }

    public int getMonth(DateValue date) {
        return date.getPart(2);
    }

    public int getDayOfMonth(DateValue date) {
        return date.getPart(3);
    }
}
