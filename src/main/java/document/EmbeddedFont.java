/*
 * Holds an embedded font's bytes with its format, style and subset flag, and writes the bytes out
 * whole.
 */
package document;

public class EmbeddedFont {
    public byte[] data;
    public int format;
    public int style;
    public boolean subsetted;
    public app.util.FontFace face;

    public EmbeddedFont() { }
    public EmbeddedFont(byte[] data, int format, Object style, Object subsetted) {
        this.data = data;
        this.format = format;
        // style must be a Number and subsetted a non-null Boolean, or these casts throw.
        this.style = ((Number) style).intValue();
        this.subsetted = (Boolean) subsetted;
    }

    /** Writes the font data to the target. */
    public void writeTo(app.util.ByteSource2 target) {
        target.write(data, 0, data.length);
    }
}
