// skeleton: generated from its uses
package document;

public class FontProvider {
    public app.util.FontSource findFont(int p0, java.lang.String p1) { return null; }
}
