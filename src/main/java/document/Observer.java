package document;

public class Observer {
    /** Reads length bytes of entries of the given size, handing each to the reader. */
    public static void readEntries(app.util.ByteSink in, Object length, int size, StyleDefinition reader) {
        int total = ((Number) length).intValue();
        int count = size > 0 ? total / size : 0;
        for (int i = 0; i < count; i++) {
            reader.readEntry(in, i * size, size);
        }
    }
    /** The font's alternative name, when it has one. */
    public static void writeFontAltName(FontInfo font, XmlWriter w) {
        if (font.altName != null && !font.altName.isEmpty()) {
            w.writeValElement("w:altName", font.altName);
        }
    }
}
