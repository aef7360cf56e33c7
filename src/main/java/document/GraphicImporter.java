package document;

import app.util.XmlToken;

/** Reads graphic-properties into a graphic style. */
public final class GraphicImporter {
    private GraphicImporter() {
    }

    /** Keeps every attribute (namespace declarations aside) on the style; child elements are passed over. */
    public static void importGraphic(ImportContext context, GraphicStyle style) {
        ParseCursor cursor = context.cursor;
        // Walks the attributes of the current element, leaving out namespace declarations and
        // other ignorable ones.
        while (cursor.next(true)) {
            if (!context.isIgnorable(cursor)) {
                XmlToken token = (XmlToken) cursor.token;
                style.attributes.put(token.name(), token.value());
            }
        }
        // Then moves past the rest of the element, so the caller resumes after it.
        while (cursor.isAt(0, "graphic-properties")) {
            cursor.skip();
        }
    }
}
