/* Stand-in for OkHttp's internal utilities under their minified name: closing and draining sources. */
package d1;

import java.io.Closeable;
import java.io.IOException;

import okio.Buffer;
import okio.Source;

public final class b {
    private b() {
    }

    /** Closes, ignoring a failure. */
    public static void c(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException | RuntimeException ignored) {
        }
    }

    /** Reads the source to its end; false when reading fails. */
    public static boolean g(Source source) {
        try {
            Buffer buffer = new Buffer();
            while (source.read(buffer, 8192) != -1) {
                buffer.clear();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
