/**
 * Pages of runs (FKPs): kind 0 holds character runs, kind 1 paragraphs. A page starts with the run boundaries and an
 * entry per run pointing (in 2-byte units) to its property list, which are stored from the end of the page down; the
 * last byte counts the runs.
 */
package document;

public class FkpTableBuilder extends BinTableBuilder {
    public final int kind;

    public FkpTableBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Fills one 512-byte page with runs from first on and returns how many it took, so the caller
     * goes on at first plus that. At least one run must remain from first.
     */
    @Override
    protected int fillPage(byte[] page, int first) {
        // Paragraph entries take 13 bytes and character entries one; the offset byte leads either
        // way.
        int entrySize = kind == 0 ? 1 : 13;
        int[] offsets = new int[bounds.size() - first];
        int count = 0;
        // Byte 511 holds the run count, so property lists end below it.
        int dataEnd = 511;
        while (first + count < bounds.size() && count < 255) {
            byte[] list = lists.get(first + count);
            byte[] data = kind == 0 ? characterEntry(list) : paragraphEntry(list, bounds.get(first + count)[2]);
            // Lists start on even bytes so the offset can count 2-byte units. For example, a
            // 6-byte entry under 511 starts at 504, offset 252. An empty list takes no room.
            int start = data.length == 0 ? dataEnd : (dataEnd - data.length) & ~1;
            // Room for count + 2 boundaries and count + 1 entries must stay below the lists. The
            // first run is always taken, so every page moves on.
            if (count > 0 && 4 * (count + 2) + entrySize * (count + 1) > start) {
                break;
            }
            System.arraycopy(data, 0, page, start, data.length);
            // Offset 0 marks a run without properties; start stays below 511, so start / 2 fits a
            // byte.
            offsets[count++] = data.length == 0 ? 0 : start / 2;
            dataEnd = start;
        }
        for (int i = 0; i <= count; i++) {
            // One boundary per run start, then the end of the last run, each 4 bytes low first.
            int position = i < count ? bounds.get(first + i)[0] : bounds.get(first + count - 1)[1];
            for (int b = 0; b < 4; b++) {
                page[i * 4 + b] = (byte) (position >> (b * 8));
            }
        }
        for (int i = 0; i < count; i++) {
            // Entries follow the count + 1 boundaries.
            page[4 * (count + 1) + i * entrySize] = (byte) offsets[i];
        }
        page[511] = (byte) count;
        return count;
    }

    /** A length byte and the list; an empty list needs no entry. */
    private static byte[] characterEntry(byte[] list) {
        if (list.length == 0) {
            return list;
        }
        byte[] data = new byte[list.length + 1];
        data[0] = (byte) list.length;
        System.arraycopy(list, 0, data, 1, list.length);
        return data;
    }

    /** The style and list, after a count of 2-byte units: odd sizes count in the first byte, even ones in the second. */
    private static byte[] paragraphEntry(byte[] list, int style) {
        int size = list.length + 2;
        // The entry is always even in length: a 3-byte list gives size 5, count byte 3, 6 bytes; a
        // 4-byte list gives size 6, bytes 0 and 3, 8 bytes.
        int head = size % 2 == 1 ? 1 : 2;
        byte[] data = new byte[head + size];
        if (head == 1) {
            data[0] = (byte) ((size + 1) / 2);
        } else {
            data[1] = (byte) (size / 2);
        }
        data[head] = (byte) style;
        data[head + 1] = (byte) (style >> 8);
        System.arraycopy(list, 0, data, head + 2, list.length);
        return data;
    }
}
