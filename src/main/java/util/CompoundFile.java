package util;

import app.util.ByteSource2;
import app.util.Guid;
import core.StorageEntry;
import core.StorageRoot;
import document.ByteStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

/**
 * An OLE compound file: read from its bytes (root class id, storages and streams), or built from
 * a root storage; saving writes the bytes it was read from.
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

    /** The root storage with everything the file holds. */
    public StorageRoot getRoot() {
        if (root == null) {
            root = read();
        }
        return root;
    }

    public void save(Stream stream) {
        stream.write(data, 0, data.length);
    }

    private static UUID classIdAt(ByteBuffer buffer, int offset) {
        long d1 = buffer.getInt(offset) & 0xFFFFFFFFL;
        long d2 = buffer.getShort(offset + 4) & 0xFFFFL;
        long d3 = buffer.getShort(offset + 6) & 0xFFFFL;
        long low = buffer.duplicate().order(ByteOrder.BIG_ENDIAN).getLong(offset + 8);
        return new UUID(d1 << 32 | d2 << 16 | d3, low);
    }

    private StorageRoot read() {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int sectorSize = 1 << buffer.getShort(0x1E);
        ArrayList<Integer> fatSectors = new ArrayList<>();
        for (int i = 0; i < 109; i++) {
            fatSectors.add(buffer.getInt(0x4C + i * 4));
        }
        // Further FAT sector numbers sit in the DIFAT chain; each sector's last slot links on.
        for (int sector = buffer.getInt(0x44); sector >= 0; sector = buffer.getInt((sector + 1) * sectorSize + sectorSize - 4)) {
            for (int i = 0; i < sectorSize / 4 - 1; i++) {
                fatSectors.add(buffer.getInt((sector + 1) * sectorSize + i * 4));
            }
        }
        int fatCount = buffer.getInt(0x2C);
        int[] fat = new int[fatCount * sectorSize / 4];
        for (int i = 0; i < fatCount; i++) {
            for (int j = 0; j < sectorSize / 4; j++) {
                fat[i * sectorSize / 4 + j] = buffer.getInt((fatSectors.get(i) + 1) * sectorSize + j * 4);
            }
        }
        ByteBuffer directory = ByteBuffer.wrap(chain(fat, buffer.getInt(0x30), sectorSize, data, -1)).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer miniFatBytes = ByteBuffer.wrap(chain(fat, buffer.getInt(0x3C), sectorSize, data, -1)).order(ByteOrder.LITTLE_ENDIAN);
        int[] miniFat = new int[miniFatBytes.capacity() / 4];
        for (int i = 0; i < miniFat.length; i++) {
            miniFat[i] = miniFatBytes.getInt(i * 4);
        }
        byte[] miniStream = chain(fat, directory.getInt(0x74), sectorSize, data, directory.getInt(0x78));
        StorageRoot result = new StorageRoot(new Guid(classIdAt(directory, 0x50)));
        Reader reader = new Reader(directory, fat, miniFat, miniStream, sectorSize, buffer.getInt(0x38));
        reader.addChildren(result, directory.getInt(0x4C));
        return result;
    }

    /** The bytes of a sector chain, cut to length unless length is negative. */
    private static byte[] chain(int[] fat, int start, int sectorSize, byte[] source, int length) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int sector = start; sector >= 0 && sector < fat.length; sector = fat[sector]) {
            int offset = (sector + 1) * sectorSize;
            out.write(source, offset, Math.min(sectorSize, source.length - offset));
        }
        byte[] bytes = out.toByteArray();
        return length < 0 ? bytes : Arrays.copyOf(bytes, length);
    }

    private final class Reader {
        final ByteBuffer directory;
        final int[] fat;
        final int[] miniFat;
        final byte[] miniStream;
        final int sectorSize;
        final int miniCutoff;

        Reader(ByteBuffer directory, int[] fat, int[] miniFat, byte[] miniStream, int sectorSize, int miniCutoff) {
            this.directory = directory;
            this.fat = fat;
            this.miniFat = miniFat;
            this.miniStream = miniStream;
            this.sectorSize = sectorSize;
            this.miniCutoff = miniCutoff;
        }

        /** Adds the entry and its left and right siblings (a tree) to the storage. */
        void addChildren(StorageEntry storage, int index) {
            if (index < 0 || (index + 1) * 128 > directory.capacity()) {
                return;
            }
            int offset = index * 128;
            addChildren(storage, directory.getInt(offset + 0x44));
            int nameLength = Math.max(0, (directory.getShort(offset + 0x40) & 0xFFFF) / 2 - 1);
            char[] name = new char[Math.min(nameLength, 31)];
            for (int i = 0; i < name.length; i++) {
                name[i] = directory.getChar(offset + i * 2);
            }
            int type = directory.get(offset + 0x42);
            if (type == 1) {
                StorageEntry child = new StorageEntry(new String(name));
                child.classId = new Guid(classIdAt(directory, offset + 0x50));
                storage.addStorage(child);
                addChildren(child, directory.getInt(offset + 0x4C));
            } else if (type == 2) {
                int size = directory.getInt(offset + 0x78);
                int start = directory.getInt(offset + 0x74);
                byte[] bytes = size < miniCutoff ? miniChain(miniFat, start, miniStream, size)
                        : chain(fat, start, sectorSize, data, size);
                storage.addStream(new String(name), new ByteStream(bytes, true));
            }
            addChildren(storage, directory.getInt(offset + 0x48));
        }
    }

    /** The bytes of a chain of 64-byte sectors in the mini stream, cut to length. */
    private static byte[] miniChain(int[] miniFat, int start, byte[] miniStream, int length) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int sector = start; sector >= 0 && sector < miniFat.length && sector * 64 < miniStream.length; sector = miniFat[sector]) {
            out.write(miniStream, sector * 64, Math.min(64, miniStream.length - sector * 64));
        }
        return Arrays.copyOf(out.toByteArray(), length);
    }
}
