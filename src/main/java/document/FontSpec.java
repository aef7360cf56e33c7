/** A text run's or theme's font: typeface, character set, pitch and family, PANOSE class. */
package document;

public class FontSpec implements Cloneable {
    public String typeface;
    public String charset;
    public String pitchFamily;
    public Panose panose;

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setPanose(Panose panose) {
        this.panose = panose;
    }

    /**
     * A shallow copy: the Panose is shared with the original.
     */
    public FontSpec copy() {
        try {
            return (FontSpec) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
