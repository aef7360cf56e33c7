package document;

import app.util.XmlToken;

/** Reads one kind of element of a story into the document being built. */
public abstract class Observer {
    /** Reads length bytes of entries of the given size, handing each to the reader. */
    public static void readEntries(app.util.ByteSink in, Object length, int size, StyleDefinition reader) {
        // The length must be a Number, or the cast throws.
        int total = ((Number) length).intValue();
        // A partial entry at the end is not read: 50 bytes of 12-byte entries read 4. A size of 0
        // or less reads none.
        int count = size > 0 ? total / size : 0;
        for (int i = 0; i < count; i++) {
            // Each entry is passed its byte offset from the start, i * size.
            reader.readEntry(in, i * size, size);
        }
    }
    /** Reads length bytes of records of the given size, handing each to the visitor with the reader at its start. */
    public static void readRecords(RecordReader reader, int length, int size, RecordVisitor visitor) {
        long start = reader.buffer.stream.position();
        int count = size > 0 ? length / size : 0;
        for (int i = 0; i < count; i++) {
            // Seeks to each record's start, so a visitor that reads more or less than size does
            // not shift the next one. The long product avoids int overflow.
            reader.buffer.stream.seek(start + (long) i * size);
            visitor.decodeRow(reader, i, size);
        }
    }
    /** The font's alternative name, when it has one. */
    public static void writeFontAltName(FontInfo font, XmlWriter w) {
        // An empty name writes no element.
        if (font.altName != null && !font.altName.isEmpty()) {
            w.writeValElement("w:altName", font.altName);
        }
    }

    /** Reads the current element; true when it ended a section. */
    public abstract boolean parse(DocumentController controller);

    /**
     * handle, readContent and onBlock all run parse; only handle passes on whether a section
     * ended.
     */
    public boolean handle(DocumentController controller) {
        return parse(controller);
    }

    public void readContent(DocumentController controller) {
        parse(controller);
    }

    public void onBlock(DocumentController controller) {
        parse(controller);
    }

    /** Editable ranges are not kept in the tree: their elements are passed over. */
    public static void readPermStart(DocumentController controller) {
        controller.getStyles().skipElement();
    }

    public static void readPermEnd(DocumentController controller) {
        controller.getStyles().skipElement();
    }

    /** Reads the fonts of rFonts into the run's four font keys. */
    public void applyFonts(ParseCursor cursor, RunSet runSet) {
        // Same order as RunSet.fontKeys, index for index.
        String[] names = {"ascii", "eastAsia", "hAnsi", "cs"};
        for (int i = 0; i < names.length; i++) {
            String font = cursor.attribute(names[i], null);
            if (font != null) {
                runSet.setValue(RunSet.fontKeys[i], font);
            }
        }
    }

    /**
     * Reads rPr into the run: the fonts, the character style and the toggles bold, italic, caps,
     * small caps, strike and hidden (keys 60, 120, 80, 130, 70 and 260); other properties are passed over.
     */
    public void applyRunProperties(DocumentController controller, RunSet runSet) {
        ParseCursor cursor = controller.getStyles();
        String[] toggles = {"b", "i", "caps", "smallCaps", "strike", "vanish"};
        int[] keys = {60, 120, 80, 130, 70, 260};
        while (cursor.isElement(0, "rPr")) {
            String name = ((XmlToken) cursor.current).name();
            if ("rFonts".equals(name)) {
                applyFonts(cursor, runSet);
            } else if ("rStyle".equals(name)) {
                // The style id is resolved through the controller before it is stored under key
                // 50. A missing val is passed as "".
                runSet.setValue(50, controller.resolve(10, cursor.attribute("val", "")));
            } else {
                for (int i = 0; i < toggles.length; i++) {
                    if (toggles[i].equals(name)) {
                        // An explicit off is stored as DISABLED rather than left unset.
                        runSet.setValue(keys[i], cursor.readToggle() ? FlagValue.ENABLED : FlagValue.DISABLED);
                    }
                }
            }
        }
    }
}
