/**
 * The file information block at the start of the WordDocument stream: the base, the counts of 16-bit and 32-bit
 * values with the values, the table-stream ranges and the newer version fields. Readers keep the note ranges.
 */
package document;

import util.BinaryWriter;
import util.MemoryBuffer;

public class Fib {
    public Range endnoteReferences;
    public Range endnoteText;
    public Range footnoteReferences;
    public Range footnoteText;

    public FibRgFcLcb fcLcb;
    public FibExtensionBlock fcLcb2000;
    public FibExtension fcLcb2002;
    public FibExtension fcLcb2003;
    public FibNew newFields;
    public int magic, fibVersion, product, languageId, environmentFlags, cryptoHeaderSize, quickSaves;
    public int shortCount, longCount, fcLcbCount;
    public int productCreated, productRevised, buildVersionLow, buildVersionHigh, farEastLanguageId;
    public int productBuildCreated, productBuildRevised, chpPageMask, papPageMask, lvcPageMask;
    public int textStart, textEnd, streamLength;
    public int mainTextLength, footnoteLength, headerLength, commentLength, endnoteLength, textboxLength, headerTextboxLength;
    public boolean isTemplate, complex, encrypted, useTable1, readOnlyRecommended, writeReserved, extendedChars;
    public boolean loadOverride, farEast, obfuscated;

    public String getTableStreamName() {
        return useTable1 ? "1Table" : "0Table";
    }

    /** Writes the block from the start of the buffer; the version counts say how many ranges follow. */
    public void write(MemoryBuffer buffer) {
        BinaryWriter writer = new BinaryWriter(buffer);
        // The position is reset to 0 so the block starts the buffer whatever was written into it
        // before.
        buffer.setPosition(0);
        writer.writeShort((short) magic);
        // The version slot gets the constant 193, while fibVersion is written later by FibNew.
        writer.writeShort((short) 193);
        writer.writeShort((short) product);
        writer.writeShort((short) languageId);
        writer.writeShort((short) 0);
        // Packs one 16-bit flags word in which each boolean sets its own bit through flag() and
        // quickSaves fills bits 4 to 7, masked to 4 bits. For example, complex and useTable1 alone
        // give 4 | 0x200 = 0x204.
        writer.writeShort((short) (flag(isTemplate, 0) | flag(complex, 2) | (quickSaves & 15) << 4 | flag(encrypted, 8)
                | flag(useTable1, 9) | flag(readOnlyRecommended, 10) | flag(writeReserved, 11) | flag(extendedChars, 12)
                | flag(loadOverride, 13) | flag(farEast, 14) | flag(obfuscated, 15)));
        writer.writeShort((short) environmentFlags);
        writer.writeInt(cryptoHeaderSize);
        writer.writeInt(0);
        writer.writeShort((short) 0);
        writer.writeInt(textStart);
        writer.writeInt(textEnd);
        writer.writeShort((short) shortCount);
        // Slots 0 to 3 and the last slot are filled, and the other slots stay 0. A shortCount
        // below 4 makes these stores throw ArrayIndexOutOfBoundsException.
        int[] shorts = new int[shortCount];
        shorts[0] = productCreated;
        shorts[1] = productRevised;
        shorts[2] = buildVersionLow;
        shorts[3] = buildVersionHigh;
        shorts[shortCount - 1] = farEastLanguageId;
        for (int value : shorts) {
            writer.writeShort((short) value);
        }
        writer.writeShort((short) longCount);
        // The 22 values are in file order, with 0 in slots the model does not fill. The loop below
        // writes exactly longCount values, cutting the list or padding it with 0.
        int[] longs = {streamLength, productBuildCreated, productBuildRevised, mainTextLength, footnoteLength,
                headerLength, 0, commentLength, endnoteLength, textboxLength, headerTextboxLength, chpPageMask, 0, 0,
                papPageMask, 0, 0, lvcPageMask, 0, 0, 0, 0};
        for (int i = 0; i < longCount; i++) {
            writer.writeInt(i < longs.length ? longs[i] : 0);
        }
        writer.writeShort((short) fcLcbCount);
        // All four blocks are written whatever fcLcbCount says: 93 + 15 + 28 + 28 = 164 pairs.
        // That total is why the padding loop starts at 164.
        fcLcb.write(writer);
        fcLcb2000.write(writer);
        fcLcb2002.write(writer);
        fcLcb2003.write(writer);
        // Word 2007 adds 19 ranges this writer leaves empty.
        for (int i = 164; i < fcLcbCount; i++) {
            writer.writeInt(0);
            writer.writeInt(0);
        }
        // The trailing fields follow the last range and carry the real version number.
        newFields.write(writer, fibVersion);
    }

    /**
     * Gives the bit's mask when value is set, else 0, for OR-ing into the flags word. For example,
     * flag(true, 9) is 0x200.
     */
    private static int flag(boolean value, int bit) {
        return value ? 1 << bit : 0;
    }
}
