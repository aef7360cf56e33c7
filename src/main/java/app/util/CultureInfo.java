package app.util;

import java.util.Arrays;
import java.util.Locale;
import util.Culture;

/**
 * A culture: its locale, the calendars it can use (.NET ids: 1 Gregorian, 6 Hijri, 8 Hebrew; the
 * first is its default) and the ANSI code page of its texts.
 */
public class CultureInfo {
    /** Windows primary language ids 1 to 42, in order. */
    private static final String[] LANGUAGES = ("ar bg ca zh cs da de el en es fi fr he hu is it ja ko nl no pl pt rm ro ru hr"
            + " sk sq sv th tr ur id uk be sl et lv lt tg fa vi").split(" ");
    public final Locale locale;
    public final Info calendarInfo = new Info();

    /** What a culture's calendar and text settings hold. */
    public static class Info {
        public int[] calendarIds;
        public int codePage;
    }

    public CultureInfo(Locale locale) {
        this.locale = locale;
        String language = locale.getLanguage();
        // Java may give Hebrew under the older code "iw", so both codes are matched.
        boolean hebrew = "he".equals(language) || "iw".equals(language);
        // Arabic may also use calendar 6 and Hebrew calendar 8. Gregorian stays first, so it is
        // the default for every culture.
        calendarInfo.calendarIds = "ar".equals(language) ? new int[]{1, 6} : hebrew ? new int[]{1, 8} : new int[]{1};
        // Hebrew is settled here because the switch has no Hebrew case.
        calendarInfo.codePage = hebrew ? 1255 : codePage(language, locale.getCountry());
    }

    private static int codePage(String language, String country) {
        switch (language) {
            case "ja":
                return 932;
            case "zh":
                // Taiwan, Hong Kong and Macau take 950; any other Chinese, including one with no
                // country, takes 936.
                return "TW".equals(country) || "HK".equals(country) || "MO".equals(country) ? 950 : 936;
            case "ko":
                return 949;
            case "th":
                return 874;
            case "vi":
                return 1258;
            case "el":
                return 1253;
            case "tr":
            case "az":
                return 1254;
            case "ar":
            case "fa":
            case "ur":
                return 1256;
            case "et":
            case "lv":
            case "lt":
                return 1257;
            case "ru":
            case "uk":
            case "be":
            case "bg":
            case "tg":
            case "mk":
                return 1251;
            case "cs":
            case "pl":
            case "hu":
            case "sk":
            case "sl":
            case "hr":
            case "ro":
            case "sq":
                return 1250;
            // Languages not listed, and an empty language, fall back to 1252.
            default:
                return 1252;
        }
    }

    /** The culture of a Windows language id; an id of no known language throws IllegalArgumentException. */
    public static CultureInfo fromLcid(int lcid) {
        // The tag lookup is tried first. An empty tag means it does not know the id.
        String tag = Culture.getName(lcid, true);
        if (!tag.isEmpty()) {
            return new CultureInfo(Locale.forLanguageTag(tag));
        }
        // The primary language is in the low 10 bits. For example, 0x0409 gives 9, which is "en".
        int primary = lcid & 0x3FF;
        if (primary < 1 || primary > LANGUAGES.length) {
            throw new IllegalArgumentException("Culture ID " + lcid + " is not a supported culture.");
        }
        return new CultureInfo(Locale.forLanguageTag(LANGUAGES[primary - 1]));
    }

    /** The Windows language id; a language of no known id gives 127, the invariant culture. */
    public int getLcid() {
        // A result of 0 means the tag has no id. The fallback gives the primary language with
        // sublanguage 1, so "en" gives 0x409.
        int id = LanguageCodes.parse(locale.toLanguageTag(), false);
        if (id != 0) {
            return id;
        }
        String language = "iw".equals(locale.getLanguage()) ? "he" : locale.getLanguage();
        int primary = Arrays.asList(LANGUAGES).indexOf(language) + 1;
        return primary > 0 ? 0x400 | primary : 127;
    }

    public Info getTextInfo() {
        return calendarInfo;
    }

    public static Calendar createCalendar(int id) {
        // Any id other than 6 or 8, including 1, gives the Gregorian base calendar.
        return id == 6 ? new HijriCalendar() : id == 8 ? new HebrewCalendar() : new Calendar();
    }

    /** The culture's names, counted in its default calendar. */
    public DateTimeFormat getDateTimeFormat() {
        // The constructor always sets at least one calendar id, so index 0 exists.
        return new DateTimeFormat(locale, createCalendar(calendarInfo.calendarIds[0]));
    }
}
