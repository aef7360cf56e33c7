package app.util;

import java.text.DateFormatSymbols;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import util.DateTime;

/** A .NET date and time: ticks of 100 ns since 0001-01-01; kind 0 unspecified, 1 UTC, 2 local. */
public class DateValue extends DateTime {
    /**
     * Zero ticks is 0001-01-01 00:00, unspecified kind.
     */
    public static final DateValue EMPTY = new DateValue(0L, 0L);
    private static final LocalDateTime ORIGIN = LocalDateTime.of(1, 1, 1, 0, 0);

    public DateValue(long ticks, long kind) {
        super(ticks, kind);
    }

    public static DateValue of(LocalDateTime time, long kind) {
        // Whole seconds times 10^7, plus nanoseconds in 100 ns steps; anything below 100 ns is
        // dropped. For example, 0001-01-02 is 86400 s, which is 864000000000 ticks.
        return new DateValue(ChronoUnit.SECONDS.between(ORIGIN, time) * 10000000L + time.getNano() / 100, kind);
    }

    public static DateValue now() {
        return of(LocalDateTime.now(), 2L);
    }

    /** A new value of zero ticks, as a date is before it is set. */
    public static DateValue initialize() {
        // Each call gives a new object, unlike EMPTY.
        return new DateValue(0L, 0L);
    }

    public static boolean isSame(DateTime a, DateTime b) {
        return areEqual(a, b);
    }

    public static boolean equal(DateTime a, DateTime b) {
        return areEqual(a, b);
    }

    @Override
    public Long getTicks() {
        return ticks;
    }

    public LocalDateTime toDateTime() {
        // The inverse of "of": 864000000000 ticks gives 0001-01-02 00:00.
        return ORIGIN.plusSeconds(ticks / 10000000L).plusNanos(ticks % 10000000L * 100);
    }

    /** A UTC or unspecified value as local time; a local value stays as it is. */
    public DateValue toLocalTime() {
        if (kind == 2L) {
            // The same object is returned, not a copy.
            return this;
        }
        // An unspecified value is taken as UTC and shifted into the system zone current at the
        // call.
        return of(toDateTime().atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime(), 2L);
    }

    /** Part 0 is the Gregorian year, 1 the day of the year, 2 the month and 3 the day of the month. */
    public int getPart(int part) {
        LocalDateTime time = toDateTime();
        // Any part number other than 0, 1 or 2 gives the day of the month.
        return part == 0 ? time.getYear() : part == 1 ? time.getDayOfYear() : part == 2 ? time.getMonthValue() : time.getDayOfMonth();
    }

    public int getHour() {
        return toDateTime().getHour();
    }

    public int getMinute() {
        return toDateTime().getMinute();
    }

    /** 0 for Sunday to 6 for Saturday. */
    public int getDayOfWeek() {
        // DayOfWeek runs from Monday 1 to Sunday 7, and % 7 turns Sunday into 0.
        return toDateTime().getDayOfWeek().getValue() % 7;
    }

    public String formatCurrent(String pattern) {
        return formatWith(pattern, Cultures.getCurrent().getDateTimeFormat());
    }

    /**
     * Formats with a .NET custom pattern: d, M, y counted in the format's calendar, h, H, m, s, t,
     * quoted text, \ escapes and a % prefix. Month names take the genitive (format) form when the
     * pattern has a day, as "d MMMM"; a calendar other than the Gregorian one writes months as numbers.
     */
    public String formatWith(String pattern, DateTimeFormat format) {
        LocalDateTime time = toDateTime();
        Calendar calendar = format.calendar;
        // Any 'd' in the pattern, even inside quotes, switches months to the genitive form.
        boolean genitive = pattern.indexOf('d') >= 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pattern.length(); ) {
            char ch = pattern.charAt(i);
            int n = 1;
            // n is the length of the run of one letter, so "MMMM" is read as one field.
            while (i + n < pattern.length() && pattern.charAt(i + n) == ch) {
                n++;
            }
            switch (ch) {
                case '%':
                    // % takes only itself, so the letter after it starts its own run. "%d" is then
                    // a lone d.
                    n = 1;
                    break;
                case '\\':
                    // A backslash writes the next character as it is; a trailing backslash writes
                    // nothing.
                    n = Math.min(2, pattern.length() - i);
                    sb.append(pattern, i + 1, i + n);
                    break;
                case '\'':
                case '"': {
                    int end = pattern.indexOf(ch, i + 1);
                    // An unclosed quote takes the text to the end of the pattern.
                    end = end < 0 ? pattern.length() : end;
                    sb.append(pattern, i + 1, end);
                    // n also covers the closing quote, so it is not written.
                    n = Math.min(end + 1, pattern.length()) - i;
                    break;
                }
                case 'd':
                    // d and dd give the day number from the calendar. ddd gives the short weekday
                    // name and dddd or more the full name, both taken from the Gregorian date.
                    if (n <= 2) {
                        pad(sb, calendar.getDayOfMonth(this), n);
                    } else {
                        sb.append(time.getDayOfWeek().getDisplayName(n == 3 ? TextStyle.SHORT : TextStyle.FULL, format.locale));
                    }
                    break;
                case 'M': {
                    int month = calendar.getMonth(this);
                    // M and MM, and any calendar subclass, give numbers capped at two digits. MMM
                    // gives short names and MMMM full ones.
                    if (n <= 2 || calendar.getClass() != Calendar.class) {
                        pad(sb, month, Math.min(n, 2));
                    } else {
                        TextStyle style = n == 3 ? genitive ? TextStyle.SHORT : TextStyle.SHORT_STANDALONE
                                : genitive ? TextStyle.FULL : TextStyle.FULL_STANDALONE;
                        sb.append(Month.of(month).getDisplayName(style, format.locale));
                    }
                    break;
                }
                case 'y': {
                    int year = calendar.getYear(this);
                    // y and yy keep the last two digits, so 2005 gives "5" and "05". yyyy gives
                    // "2005".
                    pad(sb, n <= 2 ? year % 100 : year, n);
                    break;
                }
                case 'h':
                    // 12-hour clock: hour 0 gives 12 and hour 13 gives 1.
                    pad(sb, (time.getHour() + 11) % 12 + 1, Math.min(n, 2));
                    break;
                case 'H':
                    pad(sb, time.getHour(), Math.min(n, 2));
                    break;
                case 'm':
                    pad(sb, time.getMinute(), Math.min(n, 2));
                    break;
                case 's':
                    pad(sb, time.getSecond(), Math.min(n, 2));
                    break;
                case 't': {
                    String marker = DateFormatSymbols.getInstance(format.locale).getAmPmStrings()[time.getHour() < 12 ? 0 : 1];
                    // t writes the first letter of the AM or PM marker; tt or longer writes the
                    // whole marker.
                    sb.append(n == 1 && !marker.isEmpty() ? marker.substring(0, 1) : marker);
                    break;
                }
                default:
                    // Any other character is copied as many times as it repeats.
                    for (int k = 0; k < n; k++) {
                        sb.append(ch);
                    }
                    break;
            }
            i += n;
        }
        return sb.toString();
    }

    private static void pad(StringBuilder sb, int value, int width) {
        String digits = Integer.toString(value);
        // Zeros pad up to the width, so 5 at width 2 gives "05". A longer value is never cut.
        for (int k = digits.length(); k < width; k++) {
            sb.append('0');
        }
        sb.append(digits);
    }
}
