package app.util;

import java.util.ArrayList;

/** An OLE storage: named streams. */
public class Storage {
    private final ArrayList<String> names = new ArrayList<>();
    private final ArrayList<byte[]> streams = new ArrayList<>();

    public void add(String name, byte[] data) {
        names.add(name);
        streams.add(data);
    }

    public int indexOf(String name) {
        return names.indexOf(name);
    }

    public ByteStream open(String name) {
        return new ByteStream(streams.get(indexOf(name)), false);
    }
}
