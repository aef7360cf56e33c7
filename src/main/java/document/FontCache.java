/** Text measurers of a document, one per font name, size and style, made when first asked for. */
package document;

import common.TextMeasurer;
import java.util.HashMap;

public class FontCache {
    private final HashMap<String, TextMeasurer> measurers = new HashMap<>();

    public TextMeasurer getMeasurer(String fontName, float size, int style) {
        // The key joins the three with '|'; the size shows as Java prints a float, e.g.
        // "Arial|12.0|1".
        return measurers.computeIfAbsent(fontName + '|' + size + '|' + style, key -> new TextMeasurer(fontName, size, style));
    }
}
