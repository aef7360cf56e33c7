package document;

import util.BinaryWriter;

/** Where a smart tag ends: the index of its start entry and how deeply it is nested. */
public class SmartTagEndEntry implements Plex.Entry {
    public int startIndex;
    public int depth;

    /** FBKLD: ibkf, cDepth. */
    @Override
    public void write(BinaryWriter writer) {
        // Narrowed to 16 bits, so an index above 32767 wraps to a negative value.
        writer.writeShort((short) startIndex);
        writer.writeShort((short) depth);
    }
}
