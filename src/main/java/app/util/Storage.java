package app.util;

import core.Iterable3;

/** An OLE storage: its streams (ByteSource) and child storages by name, in the order they were added. */
public class Storage extends Iterable3 {
    public void addStream(String name, Object value) {
        put(name, value);
    }

    public ByteSource findStream(String name) {
        Object value = get(name);
        // A child storage of that name gives null here, as a missing name does.
        return value instanceof ByteSource ? (ByteSource) value : null;
    }

    /** The stream, positioned at its start; a missing stream is an error. */
    public ByteSource openStream(String name) {
        ByteSource stream = findStream(name);
        if (stream == null) {
            throw new IllegalStateException("Cannot find stream " + name + ".");
        }
        // The same stream object is returned on every call, so it is rewound before use.
        stream.seek(0);
        return stream;
    }

    public Storage findStorage(String name) {
        Object value = get(name);
        return value instanceof Storage ? (Storage) value : null;
    }

    /** A reader over a copy of the stream's bytes. */
    public ByteStream open(String name) {
        return new ByteStream(openStream(name).toByteArray(), false);
    }
}
