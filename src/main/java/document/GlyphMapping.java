package document;

/** How the characters of a subset are coded in the written font: a symbolic font codes them from firstCode on. */
public class GlyphMapping {
    /**
     * Both fields are fixed at creation; only the subset can be set later.
     */
    public final boolean symbolic;
    public final int firstCode;
    public GlyphSubset subset;

    public GlyphMapping(boolean symbolic, int firstCode) {
        this.symbolic = symbolic;
        this.firstCode = firstCode;
    }
}
