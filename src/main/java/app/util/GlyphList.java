// skeleton: generated from its uses
package app.util;

public class GlyphList {
    public GlyphList() { }
    public GlyphList(int p0) { }

}
