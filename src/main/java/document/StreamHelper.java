package document;

import java.util.ArrayList;
import util.BinaryWriter;

/** Writes list names and object data of the document being saved. */
public class StreamHelper {
    /** The list names (SttbListNames), one per list definition, when any list has a name. */
    public static void writeListData(Fib fib, BinaryWriter writer, Lists lists, Definitions definitions) {
        ArrayList names = new ArrayList();
        boolean named = false;
        for (Object item : definitions.items) {
            Object name = ((ListDefinition) item).name;
            // One non-empty name is enough for the whole table to be written.
            named |= name != null && !name.toString().isEmpty();
            // Unnamed definitions still get an empty entry, so indexes match the definitions.
            names.add(name == null ? "" : name.toString());
        }
        if (named) {
            // The offset is taken before writing, so it points at the start of the table.
            fib.fcLcb.listNames.offset = writer.buffer.position();
            fib.fcLcb.listNames.length = new StringTableWriter(names).write(writer, false);
        }
    }

    /** The object's picture data after its header in the data stream; the object itself is kept in the object pool. */
    public static void writeObjectData(Object objectInfo, byte[] data, BinaryWriter writer) {
        // Null data writes nothing.
        if (data != null) {
            writer.writeBytes(data);
        }
    }
}
