// skeleton: generated from its uses
package document;

public class EmbeddedFont {
    public byte[] data;
    public int format;
    public int style;
    public boolean subsetted;

    public EmbeddedFont() { }
    public EmbeddedFont(byte[] p0, int p1, Object p2, Object p3) { }

}
