/** What the property writers of a binary document share: its font table, its culture and the revision authors. */
package support;

import document.FontProvider;
import document.StringTable;
import util.Culture;

public class FormatContext {
    public final int kind;
    public FontProvider fonts;
    public Culture culture;
    public StringTable authors;

    public FormatContext(int kind) {
        // Only kind is set. fonts, culture and authors stay null until a writer fills them.
        this.kind = kind;
    }
}
