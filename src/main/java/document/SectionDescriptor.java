package document;

import util.BinaryWriter;

/** A section's entry (Sed) in the section table: its sprms and where they were written (-1 for none). */
public class SectionDescriptor implements Plex.Entry {
    public ByteBlock data;
    public int offset = -1;
    public int mprOffset = -1;

    /** fn, fcSepx, fnMpr, fcMpr. */
    @Override
    public void write(BinaryWriter writer) {
        // fn and fnMpr are always written as 0. An offset still at -1 is written as -1, meaning
        // none.
        writer.writeShort((short) 0);
        writer.writeInt(offset);
        writer.writeShort((short) 0);
        writer.writeInt(mprOffset);
    }
}
