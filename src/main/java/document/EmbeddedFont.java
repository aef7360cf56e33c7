package document;

public class EmbeddedFont {
    public byte[] data;
    public int format;
    public int style;
    public boolean subsetted;

    public EmbeddedFont() { }
    public EmbeddedFont(byte[] data, int format, Object style, Object subsetted) {
        this.data = data;
        this.format = format;
        this.style = ((Number) style).intValue();
        this.subsetted = (Boolean) subsetted;
    }

}
