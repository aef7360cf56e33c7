/*
 * Two static readers fill property stores from attribute streams. importExtrusion maps four VML
 * extrusion attributes onto numbered shape properties. importRuns builds a new RunSet from ODF
 * text-property attributes. Attribute names not listed fall to the default case and are ignored.
 */
package document;

import app.util.XmlToken;

/** Reads VML extrusion settings and ODF text properties. */
public final class TextImporter {
    private TextImporter() {
    }

    /** A VML extrusion element into the 3D properties of a shape. */
    public static void importExtrusion(ShapeNode shape, TokenStream reader) {
        // Loops while nextAttribute(true) reports another attribute, which reader.current then
        // holds as an XmlToken.
        while (reader.nextAttribute(true)) {
            XmlToken token = (XmlToken) reader.current;
            String value = token.getValue();
            switch (token.getLocalName()) {
                case "on":
                    VmlBase.setBooleanProperty(shape, 700, value);
                    break;
                case "color":
                    shape.setProperty(647, BoxParser.parseColor(value));
                    break;
                case "backdepth":
                    VmlBase.setLengthProperty(shape, 642, value);
                    break;
                case "foredepth":
                    VmlBase.setLengthProperty(shape, 643, value);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The attributes of a style:text-properties element as run properties: weight and style (60,
     * 70), size in half points (190), colour (160) and font (230).
     */
    public static RunSet importRuns(ImportContext context, TextStyle style) {
        RunSet runs = new RunSet();
        ParseCursor reader = context.cursor;
        while (reader.next(true)) {
            XmlToken token = (XmlToken) reader.token;
            String value = token.value();
            switch (token.name()) {
                case "font-weight":
                    // Bold for the keyword bold or a numeric weight of at least 600, so 700 gives
                    // true and 400 gives false.
                    runs.setValue(60, "bold".equals(value) || core.NumberParser.parseDouble(value) >= 600);
                    break;
                case "font-style":
                    // Both italic and oblique count as italic, and any other value, normal
                    // included, sets false.
                    runs.setValue(70, "italic".equals(value) || "oblique".equals(value));
                    break;
                case "font-size": {
                    double size = NumberParser.parseLength(value);
                    // -Double.MAX_VALUE marks an unreadable length, and then no size is set.
                    if (size != -Double.MAX_VALUE) {
                        // The length is doubled and rounded, so 10.5 gives 21 and 11.3 gives 23.
                        runs.setValue(190, (int) Math.round(size * 2));
                    }
                    break;
                }
                case "color":
                    runs.setValue(160, BoxParser.parseColor(value));
                    break;
                case "font-name":
                case "font-family":
                    // Single quotes are stripped, so 'Times New Roman' becomes Times New Roman.
                    runs.setValue(230, value.replace("'", ""));
                    break;
                default:
                    break;
            }
        }
        return runs;
    }
}
