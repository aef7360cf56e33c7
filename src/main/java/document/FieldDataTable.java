package document;

import core.StreamReader;

/** The extra field data of a Word file's main text, kept as read, with the number of fields it is for. */
public class FieldDataTable {
    public final int fieldCount;
    public final byte[] data;

    /**
     * Needs fib.read to have run, since only read sets fib.ranges; moves the stream position.
     */
    public FieldDataTable(int fieldCount, FibReader fib, StreamReader stream) {
        this.fieldCount = fieldCount;
        FibPair range = fib.ranges.fieldExtras;
        stream.stream.seek(range.offset);
        data = stream.readBytes(range.length);
    }
}
