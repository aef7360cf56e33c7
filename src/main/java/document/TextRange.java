// skeleton: generated from its uses
package document;

public class TextRange {
    public boolean autoNumbered;

    public TextRange() { }
    public TextRange(int p0, int p1, int p2) { }

}
