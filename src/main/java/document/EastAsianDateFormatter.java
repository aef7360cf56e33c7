package document;

import app.util.DateValue;

/** A date formatter for East Asian patterns: e gives the year of the Japanese era and aaa the weekday character. */
public class EastAsianDateFormatter extends HtmlWriter {
    /** Japanese era starts as yyyymmdd, newest first, with each era's name, short name and letter. */
    private static final int[] ERA_STARTS = {20190501, 19890108, 19261225, 19120730, 18680908};
    /**
     * The rows match ERA_STARTS by position, so the two arrays must change together.
     */
    private static final String[][] ERAS = {{"\u4ee4\u548c", "\u4ee4", "R"}, {"\u5e73\u6210", "\u5e73", "H"},
            {"\u662d\u548c", "\u662d", "S"}, {"\u5927\u6b63", "\u5927", "T"}, {"\u660e\u6cbb", "\u660e", "M"}};

    public EastAsianDateFormatter(DateValue value, DateFormatProvider provider) {
        super(value, provider);
    }

    private static int eraIndex(DateValue date) {
        // Parts 0, 2 and 3 are packed as yyyymmdd: 1989-01-08 gives 19890108.
        int day = date.getPart(0) * 10000 + date.getPart(2) * 100 + date.getPart(3);
        for (int i = 0; i < ERA_STARTS.length; i++) {
            // Newest first, so the first start not after the date wins; the start day itself
            // already belongs to the new era.
            if (day >= ERA_STARTS[i]) {
                return i;
            }
        }
        // -1 for any date before the oldest start.
        return -1;
    }

    /** The Japanese era of the date as (name, short name, letter); null before the Meiji era. */
    public static Tuple3 getEra(DateValue date) {
        int i = eraIndex(date);
        return i < 0 ? null : new Tuple3(ERAS[i][0], ERAS[i][1], ERAS[i][2]);
    }

    /**
     * The year in the Japanese era (the Gregorian year before the Meiji era); a run of two pads it
     * to two digits. The first year of an era is written \u5143 when \u5e74 follows the run.
     */
    public static String formatNumericPart(int length, int index, DateValue date, String pattern) {
        int i = eraIndex(date);
        // The era year counts from 1: in the era starting 20190501, 2019 gives 1 and 2020 gives 2.
        int year = i < 0 ? date.getPart(0) : date.getPart(0) - ERA_STARTS[i] / 10000 + 1;
        if (year == 1 && i >= 0 && index + length < pattern.length() && pattern.charAt(index + length) == '\u5e74') {
            return "\u5143";
        }
        // Padding applies only below ten: a run of 2 gives 05 for year 5, and year 12 stays 12. A
        // longer run also pads to just two digits.
        return length > 1 && year < 10 ? "0" + year : Integer.toString(year);
    }

    @Override
    public String formatDay(int len, int symbolIndex, String pattern) {
        // Formats the era year through formatNumericPart rather than a day of the month.
        return formatNumericPart(len, symbolIndex, (DateValue) this.state, pattern);
    }

    /** aaa gives the weekday character, as \u6708 for Monday; shorter runs stay literal. */
    @Override
    public String formatAmMarker(int len) {
        return len < 3 ? super.formatAmMarker(len) : String.valueOf("\u65e5\u6708\u706b\u6c34\u6728\u91d1\u571f".charAt(((DateValue) this.state).getDayOfWeek()));
    }
}
