package document;

import core.StreamReader;
import drawing.EntryContext;
import java.util.ArrayList;

/**
 * Reads a plex of range bookmarks into an entry context: kind 1 the entries without data (each kept by its
 * index), kind 0 those with a 6-byte entry (end index, columns, depth).
 */
public class ContextEntryReader implements BinaryParser.EntryReader {
    public final int kind;
    public EntryContext context;

    public ContextEntryReader(int kind) {
        this.kind = kind;
    }

    @Override
    public void readEntry(StreamReader stream, int position) {
        if (kind == 1) {
            CpTable starts = (CpTable) context.starts;
            // The item is the count before the add, so entries get indices 0, 1, 2 in reading
            // order.
            starts.add(position, ((ArrayList) starts.items).size());
        } else {
            // Both values are read as unsigned 16-bit numbers; the third short is read to keep the
            // 6-byte stride.
            BookmarkStart entry = new BookmarkStart(stream.readShort() & 0xffff, stream.readShort() & 0xffff);
            stream.readShort();
            ((CpTable) context.ends).add(position, entry);
        }
    }
}
