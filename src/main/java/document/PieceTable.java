package document;

import core.StreamReader;
import java.util.ArrayList;

/**
 * The piece table (CLX) of a Word file: property lists (Prc) that pieces refer to, then the plex of
 * piece descriptors. stream is the WordDocument stream that holds the pieces' text.
 */
public class PieceTable extends Plc {
    public StreamReader stream;
    private final ArrayList<byte[]> propertyLists = new ArrayList<>();

    public PieceTable() {
        // Each descriptor takes 8 bytes: 2 of flags, 4 of file offset, 2 of prm.
        super(8, 0);
    }

    @Override
    public void read(StreamReader table, FibPair range) {
        table.stream.seek(range.offset);
        long end = range.offset + (long) range.length;
        while (table.stream.getPosition() < end) {
            int type = table.readByte();
            if (type == 1) {
                // A property list: an unsigned 16-bit size, then its bytes; its index in this list
                // is what prms refer to.
                propertyLists.add(table.readBytes(table.readShort() & 0xffff));
            } else if (type == 2) {
                int length = table.readInt();
                // The plex starts right after its 32-bit length.
                super.read(table, new FibPair((int) table.stream.getPosition(), length));
                return;
            } else {
                // Any other type byte ends reading, and no pieces are read.
                return;
            }
        }
    }

    @Override
    protected Object readItem(StreamReader table) {
        PieceDescriptor piece = new PieceDescriptor();
        // The flags are read past and not kept.
        table.readShort();
        int fc = table.readInt();
        int prm = table.readShort() & 0xffff;
        piece.compressed = (fc & 0x40000000) != 0;
        // Compressed text clears bit 30 and halves, e.g. 0x40000200 gives 0x100.
        piece.offset = piece.compressed ? (fc & ~0x40000000) / 2 : fc;
        // A variable prm names a property list by index; a single-sprm prm is not applied.
        if ((prm & 1) != 0 && prm >> 1 < propertyLists.size()) {
            piece.properties = new PropertyBytes(propertyLists.get(prm >> 1));
        }
        return piece;
    }
}
