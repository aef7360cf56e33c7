/*
 * Stand-in for an ad SDK's log helper that the shrinker merged with BouncyCastle's CMS recipient
 * collection (neither is served under these names): logs to android.util.Log, and lists the
 * recipients of enveloped data with the content algorithm and its reader.
 */
package logging;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String message) {
        Log.d("AdLogger", message);
    }

    /** The recipient entries, followed by the content encryption algorithm and the content reader. */
    public static List<Object> h(q1.s_2 recipients, R1.a_2 algorithm, app.callbacks.CallbackHub readable) {
        List<Object> store = new ArrayList<>(Arrays.asList((Object[]) recipients.a));
        store.add(algorithm);
        store.add(readable);
        return store;
    }
}
