package document;

import java.util.ArrayList;
import util.BinaryWriter;
import util.IntList;

/**
 * A plex (PLC) of the binary format: n + 1 character positions and n items of dataSize bytes each.
 * Kind 17 pairs the reference plex (positions) and the text plex (items) of the footnotes
 * (dataSize 0) or the endnotes (1).
 */
public class Plex {
    /** An item that writes its own bytes. */
    public interface Entry {
        void write(BinaryWriter writer);
    }

    public final int dataSize;
    public final int kind;
    public Object positions;
    public Object items;

    public Plex(int dataSize, int kind) {
        this.dataSize = dataSize;
        this.kind = kind;
        // For kind 17 positions and items are plexes themselves, so only writeTo fits; add,
        // addEnd, addRange, byteSize, prepare and write cast them to lists.
        if (kind == 17) {
            positions = new PlexList(2, 1);
            items = new SimplePlex(0, 1);
        } else {
            positions = new IntList();
            items = new ArrayList();
        }
    }

    /** Adds the item at the position; returns its index. */
    @SuppressWarnings("unchecked")
    public int add(int position, Object item) {
        ((IntList) positions).add(position);
        ArrayList list = (ArrayList) items;
        list.add(item);
        return list.size() - 1;
    }

    /** Closes the plex with the position where its last item ends. */
    public void addEnd(int position) {
        ((IntList) positions).add(position);
    }

    /** Adds the item from start to end; its start takes the place of the end before it. */
    @SuppressWarnings("unchecked")
    public void addRange(int start, int end, Object item) {
        IntList list = (IntList) positions;
        if (list.size > 0) {
            // The previous end is overwritten: (0, 5) then (5, 9) gives 0, 5, 9, and (0, 5) then
            // (7, 9) gives 0, 7, 9.
            list.set(list.size - 1, start);
        } else {
            list.add(start);
        }
        list.add(end);
        ((ArrayList) items).add(item);
    }

    /** The bytes the plex takes: 4 per position and dataSize per item. */
    public int byteSize() {
        // E.g. 4 positions and 3 items of 2 bytes: 16 + 6 = 22.
        return ((IntList) positions).size * 4 + ((ArrayList) items).size() * dataSize;
    }

    /** Orders the items by position (stably), each item staying with its position; an end position stays last. */
    @SuppressWarnings("unchecked")
    public void prepare() {
        IntList list = (IntList) positions;
        ArrayList entries = (ArrayList) items;
        // Only the first items.size() positions are moved, so a trailing end position stays last.
        for (int i = 1; i < entries.size(); i++) {
            int position = list.get(i);
            Object item = entries.get(i);
            int j = i;
            // Strictly greater only, so equal positions keep their order.
            for (; j > 0 && list.get(j - 1) > position; j--) {
                list.set(j, list.get(j - 1));
                entries.set(j, entries.get(j - 1));
            }
            list.set(j, position);
            entries.set(j, item);
        }
    }

    /** Writes the positions, then the items; an empty plex writes nothing. Returns the bytes written. */
    public int write(BinaryWriter writer) {
        ArrayList entries = (ArrayList) items;
        // No items means not even the positions are written.
        if (entries.isEmpty()) {
            return 0;
        }
        int start = writer.buffer.position();
        IntList list = (IntList) positions;
        for (int i = 0; i < list.size; i++) {
            writer.writeInt(list.get(i));
        }
        for (Object item : entries) {
            writeItem(writer, item);
        }
        return writer.buffer.position() - start;
    }

    /** An entry writes itself, a field character as its two bytes (FLD), no item as dataSize zero bytes. */
    public void writeItem(BinaryWriter writer, Object item) {
        if (item instanceof Entry) {
            ((Entry) item).write(writer);
        } else if (item instanceof FieldChar) {
            FieldChar fieldChar = (FieldChar) item;
            writer.writeByte((byte) fieldChar.charType);
            // Type 21 stores its flags in the second byte, every other type its field kind.
            writer.writeByte((byte) (fieldChar.charType == 21 ? fieldChar.flags : fieldChar.fieldKind));
        } else if (item == null) {
            // A null item still takes dataSize bytes, so later items stay at fixed offsets.
            writer.writeBytes(new byte[dataSize]);
        } else {
            throw new IllegalStateException("Cannot write a plex item of " + item.getClass().getName() + ".");
        }
    }

    /** Writes the reference and text plexes of the notes, noting where in the FIB. */
    public void writeTo(Fib fib, BinaryWriter writer) {
        // dataSize 0 picks the footnote slots, any other value the endnote ones.
        FcLcb references = dataSize == 0 ? fib.fcLcb.footnoteRefs : fib.fcLcb.endnoteRefs;
        FcLcb texts = dataSize == 0 ? fib.fcLcb.footnoteTexts : fib.fcLcb.endnoteTexts;
        references.offset = writer.buffer.position();
        // An empty plex writes nothing, leaving length 0 at the current offset.
        references.length = ((Plex) positions).write(writer);
        texts.offset = writer.buffer.position();
        texts.length = ((Plex) items).write(writer);
    }
}
