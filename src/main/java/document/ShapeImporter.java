/*
 * Copies the attributes of a VML shadow element onto a shape as numbered properties. It reads the
 * attributes one at a time from the token stream and picks a parse by local name. Flags go through
 * the boolean parser, colours through the colour parser, and opacity as a fixed value. Offset
 * becomes one or two measures. Attributes with other names are passed over.
 */
package document;

import app.util.XmlToken;

/** Reads a VML shadow element into the shadow properties of a shape. */
public final class ShapeImporter {
    /**
     * Only static members, so no instance is ever made.
     */
    private ShapeImporter() {
    }

    public static void importShadow(ShapeNode shape, TokenStream reader) {
        // Each true result leaves the next attribute token in reader.current; the loop ends when
        // the element has no attributes left.
        while (reader.nextAttribute(true)) {
            XmlToken token = (XmlToken) reader.current;
            String value = token.getValue();
            switch (token.getLocalName()) {
                case "on":
                    VmlBase.setBooleanProperty(shape, 574, value);
                    break;
                case "obscured":
                    VmlBase.setBooleanProperty(shape, 575, value);
                    break;
                case "color":
                    shape.setProperty(513, BoxParser.parseColor(value));
                    break;
                case "color2":
                    shape.setProperty(514, BoxParser.parseColor(value));
                    break;
                case "opacity":
                    VmlBase.setFixedProperty(shape, 516, value);
                    break;
                case "offset": {
                    // An offset may hold one measure or two, such as an x and a y.
                    Measure[] offset = VmlBase.parseMeasures(value);
                    VmlBase.setMeasureProperty(shape, 517, offset[0]);
                    // The second key is set only when a second measure was written, so a single
                    // measure leaves that key untouched.
                    if (offset.length > 1) {
                        VmlBase.setMeasureProperty(shape, 518, offset[1]);
                    }
                    break;
                }
                // Unknown attributes are skipped, so an element with only unknown names changes
                // nothing.
                default:
                    break;
            }
        }
    }
}
