// skeleton: generated from its uses
package app.util;

public class Base64Codec {
    public static java.lang.String encode(byte[] p0) { return null; }
}
