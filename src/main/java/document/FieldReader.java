package document;

import core.StreamReader;
import java.util.HashMap;

/**
 * Reads the field characters of a Word file's main text and, for each field type that begins a field,
 * keeps the keyword the file's field keyword table gives for it.
 */
public class FieldReader {
    public void read(StreamReader stream, FibReader fib, StringTableReader keywords, HashMap<Integer, String> options) {
        FibPair range = fib.ranges.subdocument0;
        // The plex holds count+1 four-byte positions and count two-byte entries, so length =
        // 6*count + 4. For example, 34 gives 5.
        int count = (range.length - 4) / 6;
        if (count <= 0) {
            return;
        }
        // Skips the positions to reach the two-byte entries.
        stream.stream.seek(range.offset + (count + 1) * 4L);
        for (int i = 0; i < count; i++) {
            // The low five bits give the character kind, and 0x13 begins a field.
            int kind = stream.readByte() & 0x1f;
            int type = stream.readByte() & 0xff;
            // The first keyword kept for a type wins. Null or empty keywords are never kept.
            if (kind == 0x13 && !options.containsKey(type)) {
                String keyword = keywords.getString(type);
                if (keyword != null && !keyword.isEmpty()) {
                    options.put(type, keyword);
                }
            }
        }
    }
}
