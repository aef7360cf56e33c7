// skeleton: generated from its uses
package engine;

public class GlyphEncoder {
    public GlyphEncoder() { }
    public GlyphEncoder(Object p0) { }

}
