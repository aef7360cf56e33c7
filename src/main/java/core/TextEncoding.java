// skeleton: generated from its uses
package core;

public class TextEncoding {
    public java.lang.String decode(int p0, int p1, byte[] p2) { return null; }
    public static core.TextEncoding forCodePage(int p0) { return null; }
    public Object getBytes(java.lang.String p0) { return null; }
    public byte[] getBytes(char[] p0, int p1, int p2) { return null; }
    public Object getString(byte[] p0) { return null; }
}
