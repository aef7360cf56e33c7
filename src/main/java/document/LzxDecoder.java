/**
 * Decodes LZX data frame by frame. The bits come in 16-bit little-endian words, most significant
 * bit first. Blocks are verbatim (1), aligned offset (2) or uncompressed (3); code lengths are
 * sent as deltas to the previous block's, through a pre-tree. Decode tables hold a direct lookup
 * of their first bits followed by tree nodes for longer codes.
 */
package document;

import java.util.Arrays;

/**
 * The static tables map a match's position slot to its extra-bit count and base offset. Example
 * values are EXTRA_BITS 0,0,0,0,1,1,2,2,3,3,… (capped at 17) and POSITION_BASE
 * 0,1,2,3,4,6,8,12,16,24,…, each base being the previous base plus 2 to the previous slot's extra
 * bits.
 */
public class LzxDecoder {
    private static final int[] EXTRA_BITS = new int[51];
    private static final int[] POSITION_BASE = new int[51];

    static {
        // Counts go up in pairs, but the first two pairs both stay at 0 because bits is not raised
        // while i is 0.
        for (int i = 0, bits = 0; i < 51; i += 2) {
            EXTRA_BITS[i] = bits;
            if (i + 1 < 51) {
                EXTRA_BITS[i + 1] = bits;
            }
            if (i != 0 && bits < 17) {
                bits++;
            }
        }
        for (int i = 0, base = 0; i < 51; i++) {
            POSITION_BASE[i] = base;
            base += 1 << EXTRA_BITS[i];
        }
    }

    /**
     * Decode tables, length arrays and the window are assigned from outside and have to exist
     * before reset or any decoding. Each table has to hold the direct lookup and the tree nodes
     * that buildTable adds.
     */
    public int[] pretreeTable;
    public byte[] pretreeLengths;
    public int[] mainTreeTable;
    public byte[] mainTreeLengths;
    public int[] lengthTable;
    public byte[] lengthLengths;
    public int[] alignedTable;
    public byte[] alignedLengths;
    public byte[] window;
    /** Main tree symbols: 256 literals and 8 per position slot. */
    public int mainElements;

    /**
     * These are the three most recent match offsets, used by slots 0 to 2; reset sets each to 1.
     */
    private int r0;
    private int r1;
    private int r2;
    /**
     * This is the write position in the window. It wraps to 0 only at the start of a frame and
     * only when the window is exactly full.
     */
    private int windowPos;
    private boolean headerRead;
    private int blockType;
    private int blockLength;
    /**
     * This counts down the output bytes still owed by the current block; at 0 the next element
     * begins with a new block header.
     */
    private int blockRemaining;
    /**
     * Set when the length lengths do not form a complete code; the error is only raised if a match
     * then needs the length tree.
     */
    private boolean lengthEmpty;
    /**
     * From the stream header; 0 turns E8 translation off.
     */
    private int intelFileSize;
    /**
     * This is the output position since the last reset, used as the base for E8 translation.
     */
    private int intelCurPos;
    /**
     * Set once the E8 literal has a code or once an uncompressed block appears.
     */
    private boolean intelStarted;
    private byte[] input;
    private int inPos;
    /**
     * Holds bitsLeft bits, left-aligned, so the next bit to read is bit 31.
     */
    private int bitBuffer;
    private int bitsLeft;

    /** Starts reading compressed data at a frame that follows a reset. */
    public void setInput(byte[] data) {
        input = data;
        inPos = 0;
        bitBuffer = 0;
        bitsLeft = 0;
        // New input begins on a word boundary, so any buffered bits are dropped.
        windowPos = 0;
    }

    /**
     * Called at every reset interval before decodeFrame. It puts the recent offsets back to 1 and
     * makes the header be read again. It zeroes the main and length lengths because later blocks
     * send their lengths as deltas to these.
     */
    public void reset() {
        r0 = r1 = r2 = 1;
        headerRead = false;
        blockType = 0;
        blockRemaining = 0;
        intelCurPos = 0;
        intelStarted = false;
        Arrays.fill(mainTreeLengths, (byte) 0);
        Arrays.fill(lengthLengths, (byte) 0);
    }

    /** The next size bytes of output; a frame is 32768 bytes except the last, or the last one wanted. */
    public byte[] decodeFrame(int size) {
        if (!headerRead) {
            // One flag bit, then, if it is set, the 32-bit file size as two 16-bit reads with the
            // high half first.
            intelFileSize = readBits(1) == 0 ? 0 : readBits(16) << 16 | readBits(16);
            headerRead = true;
        }
        // A frame has to fit contiguously, so with a 65536-byte window the third 32768-byte frame
        // starts back at 0.
        if (windowPos == window.length) {
            windowPos = 0;
        }
        int frameStart = windowPos;
        if (frameStart + size > window.length) {
            throw new IllegalStateException("LZX frame does not fit the window.");
        }
        while (windowPos - frameStart < size) {
            if (blockRemaining == 0) {
                readBlockHeader();
            }
            int count;
            if (blockType == 3) {
                // Uncompressed bytes are limited both by the block and by the frame, so the next
                // frame can continue the same block.
                count = Math.min(blockRemaining, size - (windowPos - frameStart));
                System.arraycopy(input, inPos, window, windowPos, count);
                inPos += count;
                windowPos += count;
            } else {
                count = decodeElement();
            }
            blockRemaining -= count;
            if (blockRemaining < 0) {
                throw new IllegalStateException("LZX match runs past its block.");
            }
        }
        byte[] data = new byte[size];
        System.arraycopy(window, frameStart, data, 0, size);
        // intelCurPos still moves on when translation is skipped, so later frames keep their
        // absolute positions.
        if (intelStarted && intelFileSize != 0 && size > 10) {
            undoE8(data);
        }
        intelCurPos += size;
        // Frames end on a 16-bit boundary.
        if (bitsLeft > 0) {
            // With bits left over, one word is added and then bitsLeft & 15 bits are dropped. For
            // example, 5 left becomes 21, then dropping 5 leaves exactly one unread word.
            ensureBits(16);
        }
        removeBits(bitsLeft & 15);
        return data;
    }

    private void readBlockHeader() {
        // After an uncompressed block of odd length, one pad byte is skipped so the next header
        // starts on a word boundary.
        if (blockType == 3 && (blockLength & 1) != 0) {
            inPos++;
        }
        blockType = readBits(3);
        // A 24-bit length, high 16 bits first: reads of 0x0080 and 0x00 give 32768.
        blockLength = readBits(16) << 8 | readBits(8);
        blockRemaining = blockLength;
        switch (blockType) {
            case 2:
                // The aligned tree is 8 symbols with a 3-bit length each; the case then falls
                // through to read the verbatim trees.
                for (int i = 0; i < 8; i++) {
                    alignedLengths[i] = (byte) readBits(3);
                }
                buildTable(8, 7, alignedLengths, alignedTable);
                // the rest is read as for a verbatim block
            case 1:
                // The main lengths come in two runs, and each run has its own pre-tree. Symbols
                // from mainElements up to 656 keep the zero that reset gave them.
                readLengths(mainTreeLengths, 0, 256);
                readLengths(mainTreeLengths, 256, mainElements);
                buildTable(656, 12, mainTreeLengths, mainTreeTable);
                if (mainTreeLengths[0xE8] != 0) {
                    intelStarted = true;
                }
                readLengths(lengthLengths, 0, 249);
                // Only 249 lengths are read, so the 250th symbol keeps the zero from reset.
                lengthEmpty = !buildTable(250, 12, lengthLengths, lengthTable);
                break;
            case 3:
                intelStarted = true;
                // With nothing buffered, a whole word is still consumed before the byte-aligned
                // data starts.
                if (bitsLeft == 0) {
                    ensureBits(16);
                }
                // Back to bytes: what is left of the bit buffer is padding.
                bitsLeft = 0;
                bitBuffer = 0;
                // Three little-endian 32-bit values replace the recent offsets.
                r0 = readInt32();
                r1 = readInt32();
                r2 = readInt32();
                break;
            default:
                throw new IllegalStateException("Invalid LZX block type.");
        }
    }

    /** Decodes a literal or a match into the window and returns how many bytes it gave. */
    private int decodeElement() {
        int element = readSymbol(mainTreeTable, mainTreeLengths, 656, 12);
        if (element < 256) {
            window[windowPos++] = (byte) element;
            return 1;
        }
        // The low 3 bits give the length header and the rest give the slot. For example, 299 − 256
        // = 43 gives length header 3, so the length is 5, and slot 5.
        element -= 256;
        int length = element & 7;
        // Header 7 adds a length-tree symbol, which gives lengths 9 up to 258.
        if (length == 7) {
            if (lengthEmpty) {
                throw new IllegalStateException("LZX length tree is empty.");
            }
            length += readSymbol(lengthTable, lengthLengths, 250, 12);
        }
        length += 2;
        int slot = element >> 3;
        int offset;
        // For example, slot 5 has base 6 − 2 = 4 plus 1 extra bit, so the offset is 4 or 5. In
        // aligned blocks with 3 or more extra bits, the low 3 bits come from the aligned tree and
        // only the higher bits are read verbatim. The new offset is pushed onto r0 and the older
        // ones move down.
        if (slot > 2) {
            int extra = EXTRA_BITS[slot];
            offset = POSITION_BASE[slot] - 2;
            if (blockType == 2 && extra >= 3) {
                offset += (extra > 3 ? readBits(extra - 3) << 3 : 0) + readSymbol(alignedTable, alignedLengths, 8, 7);
            } else {
                offset += readBits(extra);
            }
            r2 = r1;
            r1 = r0;
            r0 = offset;
        } else if (slot == 0) {
            offset = r0;
        } else if (slot == 1) {
            offset = r1;
            r1 = r0;
            r0 = offset;
        } else {
            offset = r2;
            r2 = r0;
            r0 = offset;
        }
        // Writes never wrap; only the source may wrap back to the window end.
        if (windowPos + length > window.length) {
            throw new IllegalStateException("LZX match runs past the window.");
        }
        int source = windowPos - offset;
        if (source < 0) {
            source += window.length;
        }
        // The copy goes byte by byte so that overlapping matches repeat recent output. For
        // example, offset 1 with length 4 repeats the last byte four times.
        for (int i = 0; i < length; i++) {
            window[windowPos++] = window[source];
            source = (source + 1) % window.length;
        }
        return length;
    }

    /** Code lengths first to last as deltas through the pre-tree; 17 and 18 give runs of zeros, 19 a run of one delta. */
    private void readLengths(byte[] lengths, int first, int last) {
        // Each run of lengths is preceded by a fresh pre-tree of 20 four-bit lengths.
        for (int i = 0; i < 20; i++) {
            pretreeLengths[i] = (byte) readBits(4);
        }
        buildTable(20, 6, pretreeLengths, pretreeTable);
        for (int x = first; x < last; ) {
            int code = readSymbol(pretreeTable, pretreeLengths, 20, 6);
            if (code == 17 || code == 18) {
                // Code 17 gives 4 to 19 zeros and code 18 gives 20 to 51 zeros.
                int run = code == 17 ? readBits(4) + 4 : readBits(5) + 20;
                while (run-- > 0) {
                    lengths[x++] = 0;
                }
            } else if (code == 19) {
                int run = readBits(1) + 4;
                // The delta is applied once, to the current length at x, and the result is written
                // to all 4 or 5 positions.
                int value = (lengths[x] - readSymbol(pretreeTable, pretreeLengths, 20, 6) + 17) % 17;
                while (run-- > 0) {
                    lengths[x++] = (byte) value;
                }
            } else {
                // The new length is old minus code, mod 17. For example, old 3 with code 5 gives
                // 15.
                lengths[x] = (byte) ((lengths[x] - code + 17) % 17);
                x++;
            }
        }
    }

    /** Fills the decode table; false when the lengths do not make a complete code. */
    private static boolean buildTable(int symbols, int bits, byte[] lengths, int[] table) {
        int pos = 0;
        int tableMask = 1 << bits;
        int bitMask = tableMask >> 1;
        // Codes up to bits long are laid out in canonical order, shortest first and then by
        // symbol. Each one fills 2^(bits−length) direct entries, so with bits 6 a 1-bit code fills
        // 32 entries.
        for (int length = 1; length <= bits; length++, bitMask >>= 1) {
            for (int symbol = 0; symbol < symbols; symbol++) {
                if (lengths[symbol] != length) {
                    continue;
                }
                if (pos + bitMask > tableMask) {
                    return false;
                }
                Arrays.fill(table, pos, pos + bitMask, symbol);
                pos += bitMask;
            }
        }
        if (pos == tableMask) {
            return true;
        }
        // Unfilled direct entries are marked 0xFFFF. Tree nodes are numbered from at least
        // symbols, so readSymbol can tell a node from a symbol, and each node n keeps its children
        // at 2n and 2n+1.
        Arrays.fill(table, pos, tableMask, 0xFFFF);
        int next = Math.max(tableMask >> 1, symbols);
        // Positions are scaled by 2^16 to track codes up to 16 bits; a code one bit longer than
        // bits takes half a direct entry, which is 2^15.
        long longPos = (long) pos << 16;
        long longMask = (long) tableMask << 16;
        bitMask = 1 << 15;
        for (int length = bits + 1; length <= 16; length++, bitMask >>= 1) {
            for (int symbol = 0; symbol < symbols; symbol++) {
                if (lengths[symbol] != length) {
                    continue;
                }
                if (longPos >= longMask) {
                    return false;
                }
                int leaf = (int) (longPos >>> 16);
                // This walks the code's bits beyond the direct lookup and creates missing nodes on
                // the way. The symbol goes in the last slot reached.
                for (int fill = 0; fill < length - bits; fill++) {
                    if (table[leaf] == 0xFFFF) {
                        table[next << 1] = 0xFFFF;
                        table[(next << 1) + 1] = 0xFFFF;
                        table[leaf] = next++;
                    }
                    leaf = table[leaf] << 1 | (int) (longPos >>> (15 - fill)) & 1;
                }
                table[leaf] = symbol;
                longPos += bitMask;
            }
        }
        // True only if the code space is filled exactly.
        return longPos == longMask;
    }

    private int readSymbol(int[] table, byte[] lengths, int symbols, int bits) {
        // 16 bits are peeked; the top bits index the table, and the bits below walk nodes until a
        // value under symbols appears.
        ensureBits(16);
        int code = bitBuffer >>> 16;
        int symbol = table[code >>> (16 - bits)];
        for (int bit = 15 - bits; symbol >= symbols; bit--) {
            if (bit < 0 || symbol == 0xFFFF) {
                throw new IllegalStateException("Invalid LZX Huffman code.");
            }
            symbol = table[symbol << 1 | code >>> bit & 1];
        }
        // Only the code's own length is consumed.
        removeBits(lengths[symbol]);
        return symbol;
    }

    /** Turns the absolute call targets the compressor stored after E8 bytes back into relative ones. */
    private void undoE8(byte[] data) {
        // position is the absolute offset of the byte being examined, counted since the last
        // reset.
        int position = intelCurPos;
        for (int i = 0; i < data.length - 10; ) {
            if ((data[i++] & 0xFF) != 0xE8) {
                position++;
                continue;
            }
            // This is a little-endian, signed 32-bit operand.
            int absolute = data[i] & 0xFF | (data[i + 1] & 0xFF) << 8 | (data[i + 2] & 0xFF) << 16 | data[i + 3] << 24;
            // Only values in [−position, intelFileSize) are changed. For example, at position 100,
            // an operand of 150 becomes 50 and −50 becomes intelFileSize − 50.
            if (absolute >= -position && absolute < intelFileSize) {
                int relative = absolute >= 0 ? absolute - position : absolute + intelFileSize;
                for (int k = 0; k < 4; k++) {
                    data[i + k] = (byte) (relative >> (8 * k));
                }
            }
            i += 4;
            // Skips the E8 byte and its 4 operand bytes.
            position += 5;
        }
    }

    private int readInt32() {
        int value = 0;
        for (int k = 0; k < 4; k++) {
            // Past the end, missing bytes read as 0 and inPos still advances.
            value |= (inPos < input.length ? input[inPos] & 0xFF : 0) << (8 * k);
            inPos++;
        }
        return value;
    }

    /** Reads words until count bits are buffered; past the end of the input the words are zero. */
    private void ensureBits(int count) {
        while (bitsLeft < count) {
            int low = inPos < input.length ? input[inPos] & 0xFF : 0;
            int high = inPos + 1 < input.length ? input[inPos + 1] & 0xFF : 0;
            inPos += 2;
            // The word goes just below the buffered bits; with an empty buffer it fills bits 31 to
            // 16.
            bitBuffer |= (high << 8 | low) << (16 - bitsLeft);
            bitsLeft += 16;
        }
    }

    private void removeBits(int count) {
        // A Java int shift by 32 leaves the value unchanged, so a full clear is done explicitly.
        bitBuffer = count == 32 ? 0 : bitBuffer << count;
        bitsLeft -= count;
    }

    private int readBits(int count) {
        // A zero-bit read has to return 0, because bitBuffer >>> 32 would give the whole buffer.
        if (count == 0) {
            return 0;
        }
        ensureBits(count);
        int value = bitBuffer >>> (32 - count);
        removeBits(count);
        return value;
    }
}
