package document;

import java.util.ArrayList;
import util.BinaryWriter;

/** Writes strings as an extended string table (Sttb): 0xFFFF, the count, no extra data, then each string with its length. */
public class StringTableWriter extends TableWriterBase {
    public final ArrayList strings;

    public StringTableWriter() {
        this(new ArrayList());
    }

    public StringTableWriter(ArrayList strings) {
        this.strings = strings;
    }

    @SuppressWarnings("unchecked")
    public void add(String text) {
        strings.add(text);
    }

    @Override
    public int write(BinaryWriter writer, boolean writeEmpty) {
        if (strings.isEmpty() && !writeEmpty) {
            // An empty table writes nothing and returns 0 unless writeEmpty is set.
            return 0;
        }
        int start = writer.buffer.position();
        // 0xFFFF marks the strings as UTF-16, the way SttbReader reads them.
        writer.writeShort((short) 0xFFFF);
        // The count is 16 bits, so only its low bits survive above 65535.
        writer.writeShort((short) strings.size());
        // There is no extra data after each string.
        writer.writeShort((short) 0);
        for (Object text : strings) {
            writeString(writer, (String) text);
        }
        // Returns the number of bytes written, counted from the 0xFFFF mark.
        return writer.buffer.position() - start;
    }

    /** The length in characters (2 bytes), then the UTF-16 characters; null is written as "". */
    public static void writeString(BinaryWriter writer, String text) {
        RecordWriter.writeXstz(text, Integer.MAX_VALUE, writer, true, false);
    }
}
