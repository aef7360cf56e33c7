/* Stand-in for the stark framework's LogUtil (the maker's framework is not served): error lines to Android's log. */
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String message, Object value) {
        Log.e(TAG, message + " " + value);
    }

    public static void e(String message, String detail, Object value) {
        Log.e(TAG, message + " " + detail + " " + value);
    }
}
