package document;

import app.util.IntList;
import core.StreamReader;
import java.util.ArrayList;

/**
 * A plex of a Word file: n + 1 text positions and the n items between them, each itemSize bytes. kind
 * tells subclasses what their items are; read on its own, a plex keeps each item's bytes.
 */
public class Plc {
    public final int itemSize;
    public final int kind;
    public IntList positions = new IntList();
    public ArrayList items = new ArrayList();

    public Plc(int itemSize, int kind) {
        this.itemSize = itemSize;
        this.kind = kind;
    }

    /** The footnote (kind 0) or endnote (kind 1) references of the file, each with its 2-byte flag. */
    public Plc(int kind, FibReader fib, StreamReader stream) {
        this(2, kind);
        // FIB pair 2 locates the footnote references, pair 46 the endnote references.
        read(stream, fib.pairs[kind == 0 ? 2 : 46]);
    }

    public void read(StreamReader stream, FibPair range) {
        // An empty range reads nothing and leaves the plex empty.
        if (range.length == 0) {
            return;
        }
        stream.stream.seek(range.offset);
        // n items take 4(n + 1) + n * itemSize bytes, e.g. 22 bytes of 2-byte items give n = 3.
        int count = (range.length - 4) / (4 + itemSize);
        for (int i = 0; i <= count; i++) {
            positions.add(stream.readInt());
        }
        for (int i = 0; i < count; i++) {
            items.add(readItem(stream));
        }
    }

    protected Object readItem(StreamReader stream) {
        return stream.readBytes(itemSize);
    }

    /**
     * The index of the item whose range holds the position, or -1; with includeEnd the end of the last
     * range counts as inside it.
     */
    public int find(int position, boolean includeEnd) {
        // With fewer than two positions nothing is ever found.
        int count = positions.size - 1;
        for (int i = 0; i < count; i++) {
            // Ranges are half-open; the first matching range wins.
            if (position >= positions.get(i) && (position < positions.get(i + 1) || includeEnd && i == count - 1 && position == positions.get(i + 1))) {
                return i;
            }
        }
        return -1;
    }
}
