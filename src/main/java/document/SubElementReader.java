package document;

import app.util.SeriesEffect;

/**
 * Keeps the children of an extension list (or of any list of named children) it does not read
 * further: each is filed under its uri, else its name attribute, else its element name.
 */
public final class SubElementReader {
    public static SeriesEffect read(ParseContext2 ctx) {
        XmlStream xml = ctx.xml;
        SeriesEffect entries = new SeriesEffect();
        String tag = xml.reader.name();
        while (xml.isAt(0, tag)) {
            String name = xml.reader.name();
            ExtensionEntry entry = new ExtensionEntry();
            entry.data = name;
            // The key falls back from uri to the name attribute to the element name, while each
            // entry stores only the element name.
            entries.put(entry, true, xml.attr("uri", xml.attr("name", name)));
            // The child is not read further, and skip moves past it.
            xml.skip();
        }
        return entries;
    }

    private SubElementReader() { }
}
