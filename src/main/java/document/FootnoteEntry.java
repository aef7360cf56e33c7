package document;

import util.BinaryWriter;

/** A note reference as the binary format stores it (FRD): 1 for an automatically numbered note, 0 for a custom mark. */
public class FootnoteEntry implements Plex.Entry {
    public boolean autoNumbered;

    @Override
    public void write(BinaryWriter writer) {
        writer.writeShort((short) (autoNumbered ? 1 : 0));
    }
}
