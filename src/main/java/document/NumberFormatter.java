/*
 * Turns numbers and serial dates into display text by translating spreadsheet format codes into
 * DecimalFormat or DateTimeFormatter patterns. format chooses a section of the code by sign and
 * zero and strips bracketed parts. It then rebuilds the section one character at a time: text with
 * no digit places comes back as plain text, and a rejected pattern falls back to general output.
 * toDate and adjustDate turn serials into dates, and formatDate maps the date tokens.
 */
package document;

import app.util.DateValue;
import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Formats numbers and dates with spreadsheet format codes; dates are serial days since 1899-12-30. */
public class NumberFormatter {
    private static final LocalDateTime EPOCH = LocalDateTime.of(1899, 12, 30, 0, 0);

    public static String format(double value, String code) {
        // The -1 limit keeps empty trailing sections, so for "0;;" a zero takes the empty third
        // section and prints through general as 0.
        String[] sections = code == null ? new String[]{""} : code.split(";", -1);
        String section = sections[0];
        // A negative value uses the second section without its sign: -5 with "0;(0)" gives the
        // pattern '('0')' and prints (5).
        if (sections.length > 1 && value < 0) {
            section = sections[1];
            value = -value;
        } else if (sections.length > 2 && value == 0) {
            section = sections[2];
        }
        section = section.replaceAll("\\[[^\\]]*\\]", "");
        if (section.isEmpty() || section.equalsIgnoreCase("General")) {
            return general(value);
        }
        StringBuilder pattern = new StringBuilder();
        boolean digits = false;
        for (int i = 0; i < section.length(); i++) {
            char c = section.charAt(i);
            if (c == '"') {
                int end = section.indexOf('"', i + 1);
                end = end < 0 ? section.length() : end;
                pattern.append(quote(section.substring(i + 1, end)));
                // i stops on the closing quote and the loop's i++ steps past it; an unclosed quote
                // takes the rest of the section as literal text.
                i = end;
            } else if ((c == '\\' || c == '_' || c == '*') && i + 1 < section.length()) {
                char next = section.charAt(++i);
                // A backslash quotes the next character, an underscore turns it into one space,
                // and an asterisk drops it.
                pattern.append(c == '\\' ? quote(String.valueOf(next)) : c == '_' ? " " : "");
            } else if (c == 'E' && i + 1 < section.length() && "+-".indexOf(section.charAt(i + 1)) >= 0) {
                // E+ and E- both become E, because DecimalFormat writes a minus sign only for
                // negative exponents.
                pattern.append('E');
                i++;
            } else if ("0#?.,%".indexOf(c) >= 0) {
                digits |= c == '0' || c == '#' || c == '?';
                pattern.append(c == '?' ? '#' : c);
            } else {
                pattern.append(quote(String.valueOf(c)));
            }
        }
        // A section with no 0, # or ? is plain text: its double quotes are removed and the value
        // is ignored.
        if (!digits) {
            return section.replace("\"", "");
        }
        try {
            return new DecimalFormat(pattern.toString()).format(value);
        } catch (IllegalArgumentException e) {
            return general(value);
        }
    }

    /** Up to ten decimals, in scientific notation for very large or small numbers. */
    static String general(double value) {
        double size = Math.abs(value);
        // Values of 1e11 or more, or nonzero values below 1e-9, are written in scientific form;
        // zero is excluded, so it prints as 0.
        return new DecimalFormat(size >= 1e11 || size != 0 && size < 1e-9 ? "0.#####E00" : "0.##########").format(value);
    }

    private static String quote(String text) {
        // Single quotes mark literal text in both DecimalFormat and DateTimeFormatter, and a quote
        // inside the text is doubled.
        return "'" + text.replace("'", "''") + "'";
    }

    /** Whether the code shows a date or time: it has y, d, h or s, or an m outside digit places. */
    public static boolean isDate(String code) {
        if (code == null) {
            return false;
        }
        String plain = TextUtils2.formatLiterals.replace(code, "").toLowerCase();
        // A lone m counts as a date only when no 0 or # is present, so "mm:ss" counts (through s)
        // and "#,##0 m" does not.
        return plain.matches(".*[ydhs].*") || plain.contains("m") && !plain.matches(".*[0#].*");
    }

    public static DateValue toDate(double serial) {
        // The serial is rounded to whole milliseconds before being converted to nanoseconds; 0.5
        // adds 43,200,000 ms, which is half a day.
        return DateValue.of(EPOCH.plusNanos(Math.round(serial * 86400000.0) * 1000000L), 0L);
    }

    /** Dates counted from 1904 (dateSystem 1) are 1462 days later than their serial says from 1900. */
    public static DateValue adjustDate(int dateSystem, DateValue date) {
        return dateSystem == 1 ? DateValue.of(date.toDateTime().plusDays(1462), 0L) : date;
    }

    public static String formatDate(DateValue date, String code) {
        String s = code == null ? "" : code.replaceAll("\\[[^\\]]*\\]", "");
        if (s.isEmpty() || s.equalsIgnoreCase("General")) {
            s = "m/d/yyyy";
        }
        boolean twelveHour = s.toUpperCase().contains("AM/PM");
        StringBuilder pattern = new StringBuilder();
        boolean afterHour = false;
        for (int i = 0; i < s.length(); ) {
            char c = Character.toLowerCase(s.charAt(i));
            int n = 1;
            // n counts a run of the same letter, ignoring case, so "yyyy" is one token with n = 4;
            // non-letters are taken one at a time.
            while (i + n < s.length() && Character.toLowerCase(s.charAt(i + n)) == c && Character.isLetter(c)) {
                n++;
            }
            if (s.regionMatches(true, i, "AM/PM", 0, 5)) {
                pattern.append('a');
                i += 5;
                continue;
            } else if (c == '"') {
                int end = s.indexOf('"', i + 1);
                end = end < 0 ? s.length() : end;
                pattern.append(quote(s.substring(i + 1, end)));
                i = end + 1;
                continue;
            } else if (c == 'y') {
                pattern.append(n <= 2 ? "yy" : "yyyy");
            } else if (c == 'd') {
                pattern.append(n == 1 ? "d" : n == 2 ? "dd" : n == 3 ? "EEE" : "EEEE");
            } else if (c == 'h') {
                pattern.append(twelveHour ? "h" : "H").append(n > 1 ? (twelveHour ? "h" : "H") : "");
            } else if (c == 's') {
                pattern.append(n == 1 ? "s" : "ss");
            } else if (c == 'm') {
                // m means minutes right after an hour token, or when the next letters start with
                // s: "h:mm" and "mm:ss" give minutes, while "mm/dd" gives a month.
                boolean minutes = afterHour || s.substring(i + n).replaceAll("[^a-zA-Z]", "").toLowerCase().startsWith("s");
                pattern.append(minutes ? (n == 1 ? "m" : "mm") : n == 1 ? "M" : n == 2 ? "MM" : n == 3 ? "MMM" : "MMMM");
            } else {
                pattern.append(quote(s.substring(i, i + n)));
            }
            if (Character.isLetter(c)) {
                // Only letters reset afterHour, so separators between h and m keep it set.
                afterHour = c == 'h';
            }
            i += n;
        }
        return DateTimeFormatter.ofPattern(pattern.toString()).format(date.toDateTime());
    }
}
