// skeleton: generated from its uses
package document;

public class Font {
    public document.FontFace face;
    public int size;
    public Object style;

    public Font() { }
    public Font(Object p0, Object p1, Object p2) { }

    public int getAscent() { return 0; }
    public int getEmSize() { return 0; }
    public float getHeight() { return 0; }
    public float measure(java.lang.String p0) { return 0; }
}
