package document;

import core.StreamReader;
import java.util.ArrayList;

/** The strings of a string table of a Word file, by index; kind tells the tables of a file apart. */
public class StringTableReader extends SttbReader {
    public final int kind;
    public ArrayList items;

    public StringTableReader() {
        // A table made without a kind is kind 0.
        this(new ArrayList());
    }

    public StringTableReader(int kind) {
        this.kind = kind;
        this.items = new ArrayList();
    }

    public StringTableReader(ArrayList items) {
        this.kind = 0;
        this.items = items;
    }

    @Override
    public void addEntry(StreamReader stream, String name) {
        items.add(name);
        // The extra data after each string is skipped, so the stream lands on the next string.
        stream.readBytes(extraSize);
    }

    /** The string at the index, or null past the end of the table. */
    public String getString(int index) {
        // A negative index also gives null.
        return index >= 0 && index < items.size() ? (String) items.get(index) : null;
    }
}
