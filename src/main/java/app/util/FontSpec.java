// skeleton: generated from its uses
package app.util;

public class FontSpec {
    public app.util.StyleContext context;
    public float emSize;
    public java.lang.String family;
    public java.lang.String style;
    public int styleFlags;
    public boolean underline;
    public int unit;
    public java.lang.String weight;

    public FontSpec() { }

}
