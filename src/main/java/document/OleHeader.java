package document;

import core.StreamReader;

/**
 * A header record, by role. A change record of a document (flags 0 insert, 1 removal), or the flags of an
 * embedded object's "\u0001Ole" stream. An OLE link (kind 9: type, class name, topic and item). The context
 * of a Word file's property readers (kind 1: data stream, revision authors, fonts and version). A plex of a
 * Word file: the section table (findIndex, getEntry) or the shape anchors of the main text (type 0) or
 * headers (type 2). The load options of an EPUB book's HTML files (book). A heading's list label.
 */
public class OleHeader {
    public int flags;
    public int kind;
    public int type;
    public String className;
    public String topic;
    public String item;
    public StreamReader stream;
    public StringTable names;
    public int version;
    public FontInfoCollection fonts;
    public Plc table;
    public EpubBookLoader book;
    private String label;

    public OleHeader() {
    }

    public OleHeader(byte marker, int kind) {
        this.kind = kind;
    }

    public OleHeader(EpubBookLoader book) {
        this.book = book;
    }

    /** The shape anchors (26-byte entries) of the main text (type 0) or the headers (type 2). */
    public OleHeader(int type, FibReader fib, StreamReader stream) {
        this.type = type;
        table = new Plc(26, type);
        table.read(stream, fib.pairs[type == 0 ? 40 : 41]);
    }

    /**
     * The section table: a plex of 12-byte section descriptors, each entry the section's properties (SEPX)
     * read at the descriptor's offset when withProperties is set. The offset is into the WordDocument stream,
     * which only Word 6 files read here share with their table; Word 97 entries stay without properties.
     */
    public OleHeader(FibReader fib, StreamReader stream, boolean withProperties) {
        table = new Plc(12, 0);
        table.read(stream, fib.pairs[6]);
        for (int i = 0; i < table.items.size(); i++) {
            int offset = java.nio.ByteBuffer.wrap((byte[]) table.items.get(i)).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt(2);
            byte[] data = new byte[0];
            if (withProperties && FibReader.isLegacy(fib.version) && offset >= 0 && offset + 2L <= stream.stream.getLength()) {
                stream.stream.seek(offset);
                data = stream.readBytes(Math.min(stream.readShort() & 0xffff, (int) (stream.stream.getLength() - offset - 2)));
            }
            table.items.set(i, new PropertyEntry(0, data));
        }
    }

    /** The "\u0001Ole" stream's header: its flags word, or 0 when the storage has none. */
    public static OleHeader read(app.util.Storage storage) {
        OleHeader header = new OleHeader();
        if (storage.indexOf("\u0001Ole") >= 0) {
            app.util.BinaryReader reader = new app.util.BinaryReader(storage.open("\u0001Ole"), 1);
            reader.readInt();
            header.flags = reader.readInt();
        }
        return header;
    }

    /** The label of a heading: "*" when it is numbered in a list (which adds no prefix), else none. */
    public static OleHeader forSection(SectionDefinition section) {
        OleHeader header = new OleHeader();
        if (section.props.resolveProperty(1120) != null) {
            header.label = "*";
        }
        return header;
    }

    public boolean hasLabel() {
        return label != null;
    }

    public String getLabel() {
        return label;
    }

    /** The index of the entry whose range holds the position, or -1. */
    public int findIndex(int position) {
        return table.find(position, false);
    }

    public PropertyEntry getEntry(int index) {
        return (PropertyEntry) table.items.get(index);
    }
}
