package document;

import core.StreamReader;
import java.util.ArrayList;

/** Names of a Word file's bookmarks or range entries, with the extra data stored after each name. */
public class NamedStringTable extends SttbReader {
    public final int kind;
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<byte[]> extras = new ArrayList<>();

    public NamedStringTable(int kind) {
        this.kind = kind;
    }

    @Override
    public void addEntry(StreamReader stream, String name) {
        names.add(name);
        // Reads extraSize bytes after each name, so names and extras stay aligned by index.
        extras.add(stream.readBytes(extraSize));
    }
}
