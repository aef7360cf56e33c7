/** The state of an ODF import: the cursor, the document read into, font families by face name and the warnings. */
package document;

import java.util.ArrayList;
import java.util.HashMap;

public class ParseState {
    public final ParseCursor cursor;
    public final Document document;
    public final HashMap fontFamilies = new HashMap();
    public final ArrayList<String> warnings = new ArrayList<>();
    public int unsupportedFeatures;

    public ParseState(ParseCursor cursor, Document document) {
        this.cursor = cursor;
        this.document = document;
    }

    /** Notes a feature the import drops; with skip the current element's content is passed over. */
    public void reportUnsupported(int feature, String element, boolean skip) {
        // Feature bits add up across the import, and each report adds a warning, even a repeated
        // one.
        unsupportedFeatures |= feature;
        warnings.add("Unsupported content in '" + element + "' was dropped.");
        if (skip) {
            // After skipping, the cursor rests on the element's end tag.
            cursor.skip();
        }
    }

    public void reportUnknown(String element, String name) {
        warnings.add("Tag or attribute with name '" + name + "' in '" + element + "' is unexpected.");
    }
}
