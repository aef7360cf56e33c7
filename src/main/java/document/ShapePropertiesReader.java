package document;

import app.util.LineReader;

/** Reads shape properties (spPr): the fill, the outline (ln) and the effect list; other children are passed over. */
public final class ShapePropertiesReader {
    public static void read(ParseContext2 ctx, LineStyleSet properties) {
        XmlStream xml = ctx.stream;
        // Loops over the children of spPr until that element ends.
        while (xml.nextIs(0, "spPr")) {
            String name = xml.token.getName();
            // Any child whose name ends in "Fill" (solidFill, noFill, ...) is read as the fill; a
            // later one replaces an earlier.
            if (name.endsWith("Fill")) {
                properties.fill = FillReader.read(ctx);
            } else if ("ln".equals(name)) {
                properties.line = LineReader.read(ctx);
            } else if ("effectLst".equals(name) || "effectDag".equals(name)) {
                // The last argument tells ShadowReader whether the list is in the effectDag form.
                properties.effects = ShadowReader.read(ctx, true, "effectDag".equals(name));
            } else {
                // Unknown children are skipped whole so the loop stays at the child level.
                xml.skip();
            }
        }
    }

    private ShapePropertiesReader() { }
}
