/*
 * Reads the attributes of a VML fill element into numbered properties of a shape, after turning
 * the fill on. Each recognised attribute sets one property: on, type, both colors and opacities,
 * the image source, angle and focus. Any other attribute is passed over.
 */
package document;

import app.util.XmlToken;

/** Reads a VML fill element into the fill properties of a shape. */
public final class FillImporter {
    private FillImporter() {
    }

    public static void importFill(ShapeNode shape, Searchable context) {
        TokenStream reader = context.getReader();
        // Set before the attributes, so a fill element without an on attribute still turns the
        // fill on, while an on attribute overrides it.
        shape.setProperty(443, Boolean.TRUE);
        while (reader.nextAttribute(true)) {
            XmlToken token = (XmlToken) reader.current;
            String value = token.getValue();
            switch (token.getLocalName()) {
                case "on":
                    VmlBase.setBooleanProperty(shape, 443, value);
                    break;
                case "type":
                    // The type name is looked up in the stroke and fill type table.
                    shape.setProperty(384, OperandNames.strokeFillTypes.lookup(0, value));
                    break;
                case "color":
                    shape.setProperty(385, BoxParser.parseColor(value));
                    break;
                case "opacity":
                    VmlBase.setFixedProperty(shape, 386, value);
                    break;
                case "color2":
                    shape.setProperty(387, BoxParser.parseColor(value));
                    break;
                case "opacity2":
                    VmlBase.setFixedProperty(shape, 388, value);
                    break;
                case "src":
                    // The src value is resolved through the context into image data before it is
                    // stored.
                    shape.setProperty(390, context.readImageData(value));
                    break;
                case "angle":
                    VmlBase.setFixedProperty(shape, 395, value);
                    break;
                case "focus":
                    // The int cast truncates toward zero, so 50.7 gives 50 and -50.7 gives -50.
                    shape.setProperty(396, (int) core.NumberParser.parseDouble(value));
                    break;
                default:
                    break;
            }
        }
    }
}
