/* Closes sockets and responses, ignoring failures: hands on to the served okhttp Util. */
package internal;

import java.io.Closeable;

import okhttp3.internal.Util;

public class ResponseCloser {
    public static void closeQuietly(Closeable closeable) {
        // An IOException from close is swallowed, so the caller never hears of it.
        Util.closeQuietly(closeable);
    }
}
