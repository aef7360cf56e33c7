package document;

import app.util.XmlToken;

/**
 * Reads style:columns into a target: the column count (key 0), the gap (key 1, in points) and
 * the relative width of each column given (keys 100 on).
 */
public final class ColumnsImporter {
    private ColumnsImporter() {
    }

    public static void importColumns(ImportContext context, ContentTarget target) {
        ParseCursor cursor = context.cursor;
        // Attributes first: only the count and the gap are kept, other attributes are ignored.
        while (cursor.next(true)) {
            XmlToken token = (XmlToken) cursor.token;
            if ("column-count".equals(token.name())) {
                target.put(0, ValueParser.parseInteger(token.value()));
            } else if ("column-gap".equals(token.name())) {
                target.put(1, ValueParser.parseValue(token.value()));
            }
        }
        // Child columns are numbered from 0, so their keys run 100, 101, and on.
        int column = 0;
        while (cursor.isAt(0, "columns")) {
            if ("column".equals(((XmlToken) cursor.token).name())) {
                String width = cursor.attribute("rel-width", "");
                // The star of a relative width such as "2*" is dropped before parsing.
                target.put(100 + column++, app.util.NumberUtil.parseRepeat(width.replace("*", "")));
            }
            // Called for every child, column or not, so the loop always moves on.
            cursor.skip();
        }
    }
}
