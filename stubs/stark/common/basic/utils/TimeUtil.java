/*
 * Stand-in for the stark framework's TimeUtil (the maker's framework is not served).
 */
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    private TimeUtil() {
    }

    /** A duration in milliseconds as minutes and seconds, "mm:ss". */
    public static String getMmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
