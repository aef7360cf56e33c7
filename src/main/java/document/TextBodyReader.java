package document;

/** Reads the text parts of an object default: its list style and its body properties. */
public final class TextBodyReader {
    /** Reads lstStyle: each level's paragraph properties, by element name. */
    public static void readListStyle(ParseContext2 ctx, EffectSet listStyle) {
        XmlStream xml = ctx.stream;
        // Each pass reads one level and files it under its element name.
        while (xml.nextIs(0, "lstStyle")) {
            EffectParts level = EffectParts.read(xml);
            listStyle.levels.put(level.name, level);
        }
    }

    /** Reads bodyPr: its rotation (60000ths of a degree) and vertical text kind; its children are passed over. */
    public static void readBodyProperties(ParseContext2 ctx, TextBody body, ParserHandler handler) {
        XmlStream xml = ctx.stream;
        body.rotation = xml.readInt(0, "rot");
        body.vertical = xml.readString("vert", "horz");
        // Passes over the rest of bodyPr, children included, so the stream ends up past the
        // element; handler is not used.
        xml.skip();
    }

    private TextBodyReader() { }
}
