// skeleton: generated from its uses
package app.util;

public class MimeTypes {
    public static java.lang.String extension(int p0) { return null; }
    public static java.lang.String mimeType(int p0) { return null; }
}
