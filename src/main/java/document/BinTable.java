package document;

import core.StreamReader;

/** A bin table: for each range of text, the 512-byte page that holds its formatting (2-byte entries before Word 97). */
public class BinTable extends Plc {
    private final boolean legacy;

    public BinTable(int version) {
        // Entries are 2 bytes in legacy files and 4 otherwise.
        super(FibReader.isLegacy(version) ? 2 : 4, 0);
        legacy = FibReader.isLegacy(version);
    }

    @Override
    public Object readItem(StreamReader stream) {
        // Legacy numbers are read as unsigned 16-bit; newer ones keep only the low 22 bits.
        return new BinEntry(legacy ? stream.readShort() & 0xffff : stream.readInt() & 0x3fffff);
    }
}
