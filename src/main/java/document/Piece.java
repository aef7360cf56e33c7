package document;

import util.BinaryWriter;

/** A piece of the text (PCD): characters range.offset to range.length stand at fileOffset, as UTF-16 or else as 8-bit text. */
public class Piece implements Plex.Entry {
    public final FcLcb range = new FcLcb();
    public final int fileOffset;
    public final boolean unicode;

    public Piece(int start, int end, int fileOffset, boolean unicode) {
        range.offset = start;
        // range.length holds the end position as given, not a character count.
        range.length = end;
        this.fileOffset = fileOffset;
        this.unicode = unicode;
    }

    /** Flags, the file offset (8-bit text doubled and marked compressed), no property modifier. */
    @Override
    public void write(BinaryWriter writer) {
        writer.writeShort((short) 0);
        // 8-bit text is doubled and bit 30 set, e.g. offset 0x100 is written as 0x40000200.
        writer.writeInt(unicode ? fileOffset : fileOffset * 2 | 0x40000000);
        writer.writeShort((short) 0);
    }
}
