package document;

/**
 * Reads a DrawingML color: the color element the stream stands on (srgbClr, schemeClr, sysClr,
 * prstClr, hslClr or scrgbClr), or the first such child of the element it stands on.
 */
public final class ColorReader {
    private static final String[] KINDS = {"srgbClr", "schemeClr", "sysClr", "prstClr", "hslClr", "scrgbClr"};

    private static boolean isColor(String name) {
        for (String kind : KINDS) {
            if (kind.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** The color read, or null when the element holds none. */
    public static DrawingColor read(XmlStream xml, ParserHandler handler) {
        String name = xml.reader.name();
        // The element the stream stands on decides: either a colour itself, or a parent to search.
        if (isColor(name)) {
            // A system color gives its last computed value, the others their val attribute.
            String value = "sysClr".equals(name) ? xml.attr("lastClr", xml.attr("val", "")) : xml.attr("val", "");
            return new DrawingColor(name, value);
        }
        DrawingColor color = null;
        // Reads to the end of the parent; children after the first colour are skipped, so only the
        // first counts.
        while (xml.isAt(0, name)) {
            if (color == null && isColor(xml.reader.name())) {
                color = read(xml, handler);
            } else {
                // Skipping each other child keeps the stream moving, so the loop ends at the
                // parent's close.
                xml.skip();
            }
        }
        return color;
    }

    private ColorReader() { }
}
