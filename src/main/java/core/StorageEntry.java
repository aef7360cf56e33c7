package core;

import app.util.ByteSource2;
import app.util.Guid;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/** A storage of a compound file: its class id, its streams and its child storages, by name. */
public class StorageEntry {
    public final String name;
    public Guid classId;
    public final LinkedHashMap<String, ByteSource2> streams = new LinkedHashMap<>();
    public final LinkedHashMap<String, StorageEntry> storages = new LinkedHashMap<>();

    public StorageEntry(String name) {
        this.name = name;
    }

    public void addStream(String name, ByteSource2 stream) {
        streams.put(name, stream);
    }

    /** Sets the stream, replacing one of the same name. */
    public void putStream(String name, ByteSource2 stream) {
        streams.remove(name);
        streams.put(name, stream);
    }

    public ByteSource2 getStream(String name) {
        return streams.get(name);
    }

    /** The position of the stream among the streams, or -1. */
    public int indexOf(String name) {
        return new ArrayList<>(streams.keySet()).indexOf(name);
    }

    public void addStorage(StorageEntry storage) {
        storages.put(storage.name, storage);
    }
}
