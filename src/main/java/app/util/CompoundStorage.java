package app.util;

import core.StorageEntry;
import java.util.Map;

/** A storage of an OLE compound file, holding its streams as seekable byte sources. */
public class CompoundStorage extends StorageEntry {
    public CompoundStorage(StorageName name) {
        super(name.name);
    }

    /** A storage with the class id, streams and child storages of the entry read from a file. */
    public static CompoundStorage of(StorageEntry entry) {
        CompoundStorage storage = new CompoundStorage(new StorageName(entry.name));
        storage.classId = entry.classId;
        for (Map.Entry<String, ByteSource2> stream : entry.streams.entrySet()) {
            // Each stream is copied into a new source at position 0, so edits never reach the
            // entry's streams.
            storage.addStream(stream.getKey(), new ByteSource(stream.getValue().toByteArray(), true));
        }
        // Child storages are the entry's own objects, not converted to this class.
        storage.storages.putAll(entry.storages);
        return storage;
    }

    @Override
    public ByteSource getStream(String name) {
        // The cast holds for streams added by of; a stream of another kind throws
        // ClassCastException.
        return (ByteSource) super.getStream(name);
    }
}
