// skeleton: generated from its uses
package app.util;

public class ForCodePage {
    public java.lang.String decode(byte[] p0) { return null; }
    public byte[] encode(java.lang.String p0) { return null; }
}
