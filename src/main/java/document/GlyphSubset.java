// skeleton: generated from its uses
package document;

public class GlyphSubset {
    public void addChar(int p0) {}
}
