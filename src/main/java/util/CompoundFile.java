package util;

import app.util.ByteSource;
import app.util.ByteSource2;
import app.util.Guid;
import app.util.OleFile;
import app.util.Storage;
import core.StorageEntry;
import core.StorageRoot;
import document.ByteStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/**
 * An OLE compound file: read from its bytes (root class id, storages and streams), or built from
 * a root storage; saving writes the bytes it was read from, or the root storage's.
 */
public class CompoundFile {
    private final byte[] data;
    private StorageRoot root;

    public CompoundFile(Object data) {
        this.data = (byte[]) data;
    }

    public CompoundFile(ByteSource2 stream) {
        this((Object) stream.toByteArray());
    }

    public CompoundFile(StorageRoot root) {
        this.data = null;
        this.root = root;
    }

    public CompoundFile(Guid classId) {
        this(new StorageRoot(classId));
    }

    public RootEntry getRootEntry() {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int sectorSize = 1 << buffer.getShort(0x1E);
        int directory = (buffer.getInt(0x30) + 1) * sectorSize;
        RootEntry entry = new RootEntry();
        entry.classId = new ClassId(classIdAt(buffer, directory + 0x50));
        return entry;
    }

    /** The root storage with everything the file holds, read through OleFile. */
    public StorageRoot getRoot() {
        if (root == null) {
            root = new StorageRoot(getRootEntry().classId);
            copy(new OleFile(new ByteSource(data, false)).getRoot(), root);
        }
        return root;
    }

    public void save(Stream stream) {
        if (data == null) {
            OleFile file = new OleFile(root.classId);
            copy(root, file.getRoot());
            file.save(stream);
            return;
        }
        stream.write(data, 0, data.length);
    }

    private static UUID classIdAt(ByteBuffer buffer, int offset) {
        long d1 = buffer.getInt(offset) & 0xFFFFFFFFL;
        long d2 = buffer.getShort(offset + 4) & 0xFFFFL;
        long d3 = buffer.getShort(offset + 6) & 0xFFFFL;
        long low = buffer.duplicate().order(ByteOrder.BIG_ENDIAN).getLong(offset + 8);
        return new UUID(d1 << 32 | d2 << 16 | d3, low);
    }

    /** Copies the streams and child storages of a storage into one OleFile writes. */
    private static void copy(StorageEntry from, Storage to) {
        for (java.util.Map.Entry<String, ByteSource2> stream : from.streams.entrySet()) {
            to.addStream(stream.getKey(), stream.getValue().toByteArray());
        }
        for (StorageEntry child : from.storages.values()) {
            OleStorage storage = new OleStorage();
            copy(child, storage);
            to.addStream(child.name, storage);
        }
    }

    /** Copies the streams and child storages of a storage OleFile read. */
    private static void copy(Storage from, StorageEntry to) {
        for (int i = 0; i < from.size; i++) {
            String name = (String) from.keyAt(i);
            Object value = from.valueAt(i);
            if (value instanceof Storage) {
                StorageEntry child = new StorageEntry(name);
                to.addStorage(child);
                copy((Storage) value, child);
            } else {
                to.addStream(name, new ByteStream(((ByteSource2) value).toByteArray(), true));
            }
        }
    }
}
