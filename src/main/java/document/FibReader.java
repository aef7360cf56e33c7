/*
 * Parses the file information block in two stages. The constructor reads only the base fields
 * (version, flags and key), which stay readable under encryption. read() repeats that step, then
 * reaches the text lengths and the offset and length pairs, whose positions depend on whether the
 * version is below 193. The pairs array is padded to at least 183 entries so the fixed indexes
 * always resolve. The named fields of FibRanges and of the three FibExtraRanges refer to those
 * same FibPair objects.
 */
package document;

import core.StreamReader;

/**
 * The file information block at the start of a WordDocument stream: version, flags, text lengths and
 * where each structure lies in the table stream.
 */
public class FibReader {
    public int version;
    public int languageId;
    public int nextPartBlock;
    /**
     * The raw flags word is kept because getTableStreamName() tests bit 0x200 after reading.
     */
    private int flags;
    public boolean isEncrypted;
    public boolean isObfuscated;
    public boolean hasWritePassword;
    public boolean protectionValue;
    public int key;
    public int documentEnd;
    public int mainTextLength;
    public boolean hasExtendedTables;
    /** The ranges in the order of the file, by index. */
    public FibPair[] pairs;
    public FibRanges ranges;
    public FibExtraRanges extraRanges;
    public FibExtraRanges secondaryRanges;
    public FibExtraRanges tertiaryRanges;

    /** Reads the fixed start of the block, which stays readable when the rest of the stream is encrypted. */
    public FibReader(StreamReader stream, int offset) {
        readBase(stream, offset);
    }

    /** Word 6 and Word 95 files (before version 193) have the older fixed layout. */
    public static boolean isLegacy(int version) {
        return version < 193;
    }

    public String getTableStreamName() {
        return (flags & 0x200) != 0 ? "1Table" : "0Table";
    }

    private void readBase(StreamReader stream, int offset) {
        // Skips the 2-byte magic at the block's start. Each 16-bit read is masked with 0xffff so
        // it is treated as unsigned.
        stream.stream.seek(offset + 2);
        version = stream.readShort() & 0xffff;
        stream.readShort();
        languageId = stream.readShort() & 0xffff;
        nextPartBlock = stream.readShort() & 0xffff;
        flags = stream.readShort() & 0xffff;
        isEncrypted = (flags & 0x100) != 0;
        protectionValue = (flags & 0x400) != 0;
        hasWritePassword = (flags & 0x800) != 0;
        isObfuscated = (flags & 0x8000) != 0;
        stream.readShort();
        key = stream.readInt();
    }

    public void read(StreamReader stream, int offset) {
        readBase(stream, offset);
        int count;
        if (isLegacy(version)) {
            // The older layout uses fixed offsets: document end at 0x20, main text length at 0x34,
            // and 37 pairs starting at 0x58.
            stream.stream.seek(offset + 0x20);
            documentEnd = stream.readInt();
            stream.stream.seek(offset + 0x34);
            mainTextLength = stream.readInt();
            stream.stream.seek(offset + 0x58);
            count = 37;
        } else {
            stream.stream.seek(offset + 32);
            // The 16-bit count at offset 32 tells how many 16-bit values to step over. For
            // example, a count of 14 moves 28 bytes.
            stream.stream.seekFrom(1, (stream.readShort() & 0xffff) * 2);
            int longCount = stream.readShort() & 0xffff;
            // The first four 32-bit values are the document end, two values that are ignored, and
            // the main text length. The seek below skips the other longCount - 4 values.
            documentEnd = stream.readInt();
            stream.readInt();
            stream.readInt();
            mainTextLength = stream.readInt();
            stream.stream.seekFrom(1, (longCount - 4) * 4);
            count = stream.readShort() & 0xffff;
        }
        // Slots at or past count are not read and become empty (0, 0) pairs. For example, a legacy
        // block reads 37 pairs and leaves slots 37 to 182 empty.
        pairs = new FibPair[Math.max(count, 183)];
        for (int i = 0; i < pairs.length; i++) {
            pairs[i] = i < count ? new FibPair(stream.readInt(), stream.readInt()) : new FibPair(0, 0);
        }
        // True only when more than 165 pairs were read, so it is false for the legacy count of 37.
        hasExtendedTables = count > 165;
        // Each named range is the slot's own object, so a change made through either one shows in
        // both.
        FibRanges r = ranges = new FibRanges();
        r.annotationRefs = pairs[4];
        r.annotationTexts = pairs[5];
        r.cpIndex = pairs[11];
        r.characterBins = pairs[12];
        r.paragraphBins = pairs[13];
        r.fonts = pairs[15];
        r.subdocument0 = pairs[16];
        // Slots 17 and 18 are assigned crossed: 17 goes to subdocument2 and 18 to subdocument1.
        r.subdocument2 = pairs[17];
        r.subdocument1 = pairs[18];
        r.subdocument3 = pairs[19];
        r.names = pairs[21];
        r.nameEntries = pairs[22];
        r.nameLinks = pairs[23];
        r.controlData = pairs[24];
        r.associatedStrings = pairs[32];
        r.pieces = pairs[33];
        r.authors = pairs[36];
        r.bookmarkNames = pairs[37];
        r.bookmarkStarts = pairs[42];
        r.bookmarkEnds = pairs[43];
        r.fieldStrings = pairs[45];
        r.subdocument4 = pairs[48];
        r.drawingGroup = pairs[50];
        r.contextNames = pairs[51];
        r.subdocument5 = pairs[57];
        r.subdocument6 = pairs[59];
        r.embeddedFonts = pairs[61];
        r.reservedBlock = pairs[70];
        r.extraNames = pairs[71];
        r.listDefinitions = pairs[73];
        r.listOverrides = pairs[74];
        r.listNames = pairs[91];
        r.fieldExtras = pairs[116];
        r.attachedData = pairs[127];
        r.fieldEntries = pairs[132];
        r.auxNames = pairs[165];
        r.auxPositions = pairs[167];
        r.auxExtraNames = pairs[168];
        FibExtraRanges extra = extraRanges = new FibExtraRanges();
        extra.trailingData = pairs[97];
        extra.listProperties = pairs[99];
        FibExtraRanges second = secondaryRanges = new FibExtraRanges();
        second.recordData = pairs[112];
        second.listData = pairs[113];
        second.tableData = pairs[114];
        second.mapData = pairs[115];
        second.remapData = pairs[117];
        second.fontData = pairs[118];
        FibExtraRanges third = tertiaryRanges = new FibExtraRanges();
        third.listData = pairs[137];
        third.tableData = pairs[138];
        third.mapData = pairs[139];
        third.recordData = pairs[140];
        third.stringData = pairs[144];
    }
}
