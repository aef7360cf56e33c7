package document;

import core.StreamReader;
import java.util.ArrayList;

/**
 * Names read for a source of entries. Read as a plex of bookmark starts, each entry becomes a named entry
 * of the source string table, and the end it names (by index) is linked back to it.
 */
public class FieldsHolder implements BinaryParser.EntryReader {
    public final int kind;
    public Object names;
    public Object source;

    public FieldsHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void readEntry(StreamReader stream, int position) {
        // The first short is the index of the end that this start pairs with. The second short is
        // read and dropped.
        int end = stream.readShort() & 0xffff;
        stream.readShort();
        StringTable table = (StringTable) source;
        CpTable entries = (CpTable) table.entries;
        ArrayList links = (ArrayList) ((CpTable) table.links).items;
        // An end index past the links is ignored, and the entry is still added.
        if (end < links.size()) {
            ((StringLink) links.get(end)).target = ((ArrayList) entries.items).size();
        }
        entries.add(position, new NamedEntry());
    }
}
