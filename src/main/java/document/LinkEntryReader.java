package document;

import core.StreamReader;

/** Reads a plex of bookmark ends (no data per entry) into the links of a string table. */
public class LinkEntryReader implements BinaryParser.EntryReader {
    public final int kind;
    public final boolean hasData;
    public StringTable target;

    public LinkEntryReader(int kind, boolean hasData) {
        this.kind = kind;
        this.hasData = hasData;
    }

    @Override
    public void readEntry(StreamReader stream, int position) {
        // target must be set, and its links must be a CpTable, before any entry is read.
        StringLink link = new StringLink();
        // Without data, the stream is not read and the link keeps its default target.
        if (hasData) {
            // Masked to read the short as unsigned, so 0xFFFF gives 65535 rather than -1.
            link.target = stream.readShort() & 0xffff;
        }
        ((CpTable) target.links).add(position, link);
    }
}
