// skeleton: generated from its uses
package internal;

public class ResponseCloser {
    public static void closeQuietly(Object p0) {}
}
