package document;

import app.util.OleFile;
import core.StreamReader;
import java.util.ArrayList;
import util.TextReader;

/**
 * Reads a string table (STTB) of a Word file: its count (after 0xFFFF when the strings are UTF-16), the
 * size of the extra data after each string, then the strings, each handed to addEntry with the stream
 * at its extra data.
 */
public abstract class SttbReader {
    public int extraSize;

    public void read(StreamReader stream, int offset, int length) {
        // An empty range reads nothing and leaves extraSize as it was.
        if (length <= 0) {
            return;
        }
        stream.stream.seek(offset);
        int count = stream.readShort() & 0xffff;
        // 0xFFFF in the count slot marks UTF-16 strings, and the real count follows it.
        boolean extended = count == 0xffff;
        if (extended) {
            count = stream.readShort() & 0xffff;
        }
        extraSize = stream.readShort() & 0xffff;
        for (int i = 0; i < count; i++) {
            // An extended string has a 2-byte length and any other a 1-byte length. For example,
            // the byte 0x05 reads five characters.
            int size = extended ? stream.readShort() & 0xffff : stream.readByte() & 0xff;
            // addEntry must use up extraSize bytes, so the next string's length is read from the
            // right place.
            addEntry(stream, new String(TextReader.readChars(stream, extended, size)));
        }
    }

    public abstract void addEntry(StreamReader stream, String name);

    /** The command block (customizations) of the file, which goes with its macros; null when it has none. */
    public static byte[] readControls(FibReader fib, StreamReader stream, Meta document) {
        FibPair range = fib.ranges.controlData;
        // A file with no range gives null.
        if (range.length <= 0) {
            return null;
        }
        stream.stream.seek(range.offset);
        return stream.readBytes(range.length);
    }

    /** Gives each part the stream of its name in the file's root storage. */
    public static void loadStorageParts(OleFile file, ArrayList<PartInfo> parts) {
        for (PartInfo part : parts) {
            // Every part is linked again, replacing any data it held.
            part.data = file.getRoot().findStream(part.name);
        }
    }
}
