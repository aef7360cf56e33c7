package document;

import util.BinaryWriter;

/** Where a smart tag starts: the index of its end entry and how deeply it is nested. */
public class SmartTagStartEntry implements Plex.Entry {
    public int endIndex;
    public int depth;

    /** FBKFD: ibkl, bkc (none), cDepth. */
    @Override
    public void write(BinaryWriter writer) {
        writer.writeShort((short) endIndex);
        // bkc is written as 0, making the entry six bytes in all.
        writer.writeShort((short) 0);
        writer.writeShort((short) depth);
    }
}
