package document;

import java.util.Map;
import util.BinaryWriter;
import util.MemoryBuffer;

/** A structure of the table stream that writes itself and tells its length in bytes. */
public abstract class TableWriterBase {
    /** Writes the structure; unless writeEmpty, one without entries writes nothing. Returns the bytes written. */
    public abstract int write(BinaryWriter writer, boolean writeEmpty);

    /** Pads with a zero byte when an odd number of bytes was written since start. */
    public static void alignEven(MemoryBuffer buffer, int start) {
        // Counted from start, not from the buffer's beginning: 5 bytes since start adds one zero
        // byte, making 6.
        if ((buffer.position() - start & 1) != 0) {
            buffer.write(new byte[1], 0, 1);
        }
    }

    /** The document variables (StwUser): their names as a string table, then each value as a counted string. */
    public static int writeSettings(Document document, BinaryWriter writer) {
        NamedValueCollection variables = document.variables;
        // With no variables, nothing is written and 0 bytes are reported.
        if (variables == null || variables.map.count == 0) {
            return 0;
        }
        int start = writer.buffer.position();
        StringTableWriter names = new StringTableWriter();
        // Names and values both come from the same map in its iteration order, so the n-th value
        // belongs to the n-th name.
        for (String name : variables.map.entries.keySet()) {
            names.add(name);
        }
        // Written even if empty, though the check above already ensures at least one name.
        names.write(writer, true);
        for (Map.Entry<String, String> entry : variables.map.entries.entrySet()) {
            StringTableWriter.writeString(writer, entry.getValue());
        }
        return writer.buffer.position() - start;
    }
}
