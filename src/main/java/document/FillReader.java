package document;

import app.util.BoxBounds;
import app.util.FillStyle;
import app.util.SolidFill;

/**
 * Reads the fill element the stream stands on: a solid fill of an RGB or system color, or no
 * fill. Other fills, and colors named by the scheme, give null and are passed over.
 */
public final class FillReader {
    public static FillStyle read(ParseContext2 ctx) {
        XmlStream xml = ctx.stream;
        String name = xml.token.getName();
        if ("noFill".equals(name)) {
            xml.skip();
            // noFill gives a solid fill of NONE, which keeps "no fill" apart from null, which
            // means not read.
            return new SolidFill(BoxBounds.NONE);
        }
        if (!"solidFill".equals(name)) {
            // Other elements are skipped whole, so the stream ends up past them.
            xml.skip();
            return null;
        }
        DrawingColor color = ColorReader.read(xml, ctx.handler);
        BoxBounds rgb = color == null ? null : color.toColor();
        // A colour that has no RGB value gives null.
        return rgb == null ? null : new SolidFill(rgb);
    }

    private FillReader() { }
}
