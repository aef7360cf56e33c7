// skeleton: generated from its uses
package httputil;

public class ResponseCloser {
    public static void closeQuietly(okhttp3.Response p0) {}
}
