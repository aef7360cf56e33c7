package app.nativead;

import android.util.Log;

/** Writes ad events, and failures of the parsers, to the system log. */
public class Logger {
    public void log(String message) {
        Log.d("Ad", message);
    }

    /**
     * Unlike log(String), this one is static and logs at warning level under a separate tag.
     */
    public static void log(Throwable error) {
        Log.w("Parse", error);
    }
}
