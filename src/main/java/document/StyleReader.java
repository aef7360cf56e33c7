package document;

/** Reads a shape style (style): its line, fill, effect and font references, each with its index and color. */
public final class StyleReader {
    public static EffectParts read(XmlStream xml, ParserHandler handler) {
        // Reads from the stream's current position through EffectParts.read.
        return EffectParts.read(xml);
    }

    private StyleReader() { }
}
