/*
 * Reads and writes OLE compound files. The reading constructor wraps all the bytes and builds the
 * FAT from the header's 109 slots plus any DIFAT chain. It then reads the mini FAT, the directory
 * and the mini stream, and only then walks the directory into the root OleStorage, because
 * openStream needs fat, miniFat and miniStream in that order. save lays a new file out from the
 * root storage, addressing sector n at (n + 1) * 512 past the header. Directory entries are held
 * as Object arrays of name, value, type, start sector, left, right, child and size.
 */
package app.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import util.ByteArrayBuffer;
import util.DirectoryEntry;
import util.MemoryBuffer;
import util.NameComparator;
import util.OleDirectory;
import util.OleStorage;

/**
 * An OLE compound file (version 3, 512-byte sectors): read from its bytes into a tree of storages and
 * streams, or built from a class id and written out with save.
 */
public class OleFile {
    public static final byte[] SIGNATURE = CompoundFileReader.SIGNATURE;
    /**
     * End-of-chain marker, also the start sector written for an empty stream or an absent mini
     * stream or mini FAT.
     */
    private static final int END = -2;
    /**
     * Set only by the reading constructor; hasEntry reads it.
     */
    public OleDirectory directory;
    /** Looked up by CbcBlockCipher.createOutputKey; no OLE data is kept here. */
    public Object values;
    /**
     * Filled from the file when reading, or by callers through getRoot before save.
     */
    private final OleStorage root = new OleStorage();
    private Guid classId = Guid.EMPTY;
    /**
     * These fields are set only when reading, and openStream depends on them.
     */
    private ByteBuffer data;
    private int sectorSize;
    private int[] fat;
    private int[] miniFat;
    private byte[] miniStream;

    public OleFile(Guid classId) {
        this.classId = classId;
    }

    public OleFile(ByteSource2 source) {
        data = ByteBuffer.wrap(source.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        // The header's sector shift: 9 gives 512-byte sectors, and sector n starts at (n + 1) *
        // sectorSize because the header takes the first slot.
        sectorSize = 1 << data.getShort(0x1E);
        ArrayList<Integer> fatSectors = new ArrayList<>();
        for (int i = 0; i < 109; i++) {
            fatSectors.add(data.getInt(0x4C + i * 4));
        }
        // Follows the DIFAT chain. Each DIFAT sector lists sectorSize / 4 - 1 more FAT sectors,
        // and its last four bytes name the next one; the loop stops on a negative sector or one
        // past the data.
        for (int sector = data.getInt(0x44); sector >= 0 && (sector + 2) * sectorSize <= data.capacity();
                sector = data.getInt((sector + 2) * sectorSize - 4)) {
            for (int i = 0; i < sectorSize / 4 - 1; i++) {
                fatSectors.add(data.getInt((sector + 1) * sectorSize + i * 4));
            }
        }
        fat = new int[data.getInt(0x2C) * sectorSize / 4];
        for (int i = 0; i < fat.length; i++) {
            // Entry i lies in FAT sector i * 4 / sectorSize at byte i * 4 % sectorSize; with
            // 512-byte sectors, entry 130 is byte 8 of the second FAT sector.
            fat[i] = data.getInt((fatSectors.get(i * 4 / sectorSize) + 1) * sectorSize + i * 4 % sectorSize);
        }
        // Size -1 takes the whole mini FAT chain; a start of -2 yields an empty array.
        ByteBuffer miniFatBytes = ByteBuffer.wrap(openStream(data.getInt(0x3C), -1, sectorSize, false).toByteArray())
                .order(ByteOrder.LITTLE_ENDIAN);
        miniFat = new int[miniFatBytes.capacity() / 4];
        for (int i = 0; i < miniFat.length; i++) {
            miniFat[i] = miniFatBytes.getInt(i * 4);
        }
        directory = new OleDirectory(openStream(data.getInt(0x30), -1, sectorSize, false).toByteArray());
        DirectoryEntry rootEntry = directory.getEntry(0);
        // The root entry's chain holds the mini stream; it must be loaded before read, since small
        // streams are cut from it.
        miniStream = openStream(rootEntry.startSector, (int) rootEntry.size, sectorSize, false).toByteArray();
        // Streams smaller than this cutoff are read from the mini stream.
        int miniCutoff = data.getInt(0x38);
        read(root, rootEntry, miniCutoff);
    }

    private void read(OleStorage storage, DirectoryEntry parent, int miniCutoff) {
        for (DirectoryEntry entry : directory.getChildren(parent, parent.childIndex)) {
            // Type 1 is a storage, read recursively; type 2 is a stream; other types are skipped.
            if (entry.type == 1) {
                OleStorage child = new OleStorage();
                read(child, entry, miniCutoff);
                storage.addStream(entry.name, child);
            } else if (entry.type == 2) {
                storage.addStream(entry.name, openStream(entry.startSector, (int) entry.size, sectorSize, entry.size < miniCutoff));
            }
        }
    }

    public OleStorage getRoot() {
        return root;
    }

    /** Whether the root storage has an entry of the name. */
    public boolean hasEntry(String name) {
        // Only the root's direct children are searched, compared by NameComparator.
        DirectoryEntry rootEntry = directory.getEntry(0);
        return directory.find(directory.getChildren(rootEntry, rootEntry.childIndex), name, new NameComparator()) != null;
    }

    /**
     * The bytes of a sector chain from start, cut to size (all of the chain when size is negative): in the
     * mini stream's 64-byte sectors when mini is set, else in the file's sectors of sectorSize.
     */
    public ByteSource openStream(int start, int size, int sectorSize, boolean mini) {
        int unit = mini ? 64 : sectorSize;
        int[] chain = mini ? miniFat : fat;
        ByteSource out = new ByteSource(Math.max(size, 0));
        // Reading stops at a negative link, a sector outside the chain table, or once size bytes
        // are held.
        for (int sector = start; sector >= 0 && sector < chain.length && (size < 0 || out.length() < size); sector = chain[sector]) {
            // Mini sectors index the mini stream directly; file sectors skip the header.
            int offset = mini ? sector * 64 : (sector + 1) * sectorSize;
            int limit = mini ? miniStream.length : data.capacity();
            // The last sector may run past the data, so count clips it, and a count of zero ends
            // the loop.
            int count = Math.min(unit, limit - offset);
            if (count <= 0) {
                break;
            }
            if (mini) {
                out.write(miniStream, offset, count);
            } else {
                byte[] bytes = new byte[count];
                ((ByteBuffer) data.duplicate().position(offset)).get(bytes);
                out.write(bytes, 0, count);
            }
        }
        byte[] bytes = out.toByteArray();
        // Whole sectors are read, so the copy trims to size (100 bytes from one 512-byte sector)
        // and pads with zeros if the chain ran short.
        return new ByteSource(size < 0 ? bytes : Arrays.copyOf(bytes, size), true);
    }

    /** Writes the file: header, stream sectors, mini stream, mini FAT, directory, FAT and DIFAT sectors. */
    public void save(ByteSource2 output) {
        ArrayList<Object[]> entries = new ArrayList<>();
        // The root entry is type 5; its start and size are set once the mini stream is known.
        entries.add(new Object[]{"Root Entry", root, 5, 0, -1, -1, -1, 0L});
        ByteSource big = new ByteSource(0);
        ByteSource small = new ByteSource(0);
        ArrayList<Integer> sectors = new ArrayList<>();
        ArrayList<Integer> miniSectors = new ArrayList<>();
        // A sector number equals its index in sectors because big data is appended and chained in
        // the same order.
        addChildren(entries, 0, root, big, small, sectors, miniSectors);
        int bigCount = sectors.size();
        // The mini stream is placed directly after the stream data.
        int miniStart = small.length() == 0 ? END : bigCount;
        int miniStreamCount = (small.length() + 511) / 512;
        // The mini stream, mini FAT and directory each take consecutive sectors, chained in order.
        chain(sectors, bigCount, miniStreamCount);
        int miniFatStart = miniSectors.isEmpty() ? END : sectors.size();
        chain(sectors, sectors.size(), (miniSectors.size() * 4 + 511) / 512);
        int dirStart = sectors.size();
        chain(sectors, dirStart, (entries.size() * 128 + 511) / 512);
        int fatCount = 1;
        int difatCount = 0;
        // Each FAT sector maps 128 sectors, including the FAT and DIFAT sectors themselves, and
        // beyond 109 FAT sectors each DIFAT sector lists 127 more. For 200 sectors, 128 < 201, so
        // two FAT sectors are needed.
        while (fatCount * 128 < sectors.size() + fatCount + difatCount) {
            fatCount++;
            difatCount = fatCount > 109 ? (fatCount - 109 + 126) / 127 : 0;
        }
        int fatStart = sectors.size();
        for (int i = 0; i < fatCount; i++) {
            // -3 marks FAT sectors and -4 DIFAT sectors.
            sectors.add(-3);
        }
        for (int i = 0; i < difatCount; i++) {
            sectors.add(-4);
        }
        entries.get(0)[3] = miniStart;
        entries.get(0)[7] = (long) small.length();
        // One extra 512-byte slot holds the header.
        ByteBuffer file = ByteBuffer.allocate((sectors.size() + 1) * 512).order(ByteOrder.LITTLE_ENDIAN);
        // The header gets the signature, minor version 0x3E, major version 3, byte-order mark,
        // 512-byte sectors (shift 9), 64-byte mini sectors (shift 6), the counts and starts, and a
        // 4096-byte mini cutoff matching addChildren.
        file.put(SIGNATURE).putShort(0x18, (short) 0x3E).putShort(0x1A, (short) 3).putShort(0x1C, (short) 0xFFFE)
                .putShort(0x1E, (short) 9).putShort(0x20, (short) 6).putInt(0x2C, fatCount).putInt(0x30, dirStart)
                .putInt(0x38, 4096).putInt(0x3C, miniFatStart).putInt(0x40, (miniSectors.size() * 4 + 511) / 512)
                .putInt(0x44, difatCount == 0 ? END : fatStart + fatCount).putInt(0x48, difatCount);
        for (int i = 0; i < 109; i++) {
            file.putInt(0x4C + i * 4, i < fatCount ? fatStart + i : -1);
        }
        put(file, 0, big.toByteArray());
        // With no mini stream, the empty array writes nothing.
        put(file, miniStart < 0 ? 0 : miniStart, small.toByteArray());
        for (int i = 0; i < miniSectors.size(); i++) {
            file.putInt((miniFatStart + 1) * 512 + i * 4, miniSectors.get(i));
        }
        // Pads the last mini FAT sector with free (-1) entries up to 128 per sector.
        for (int i = miniSectors.size(); miniFatStart >= 0 && i % 128 != 0; i++) {
            file.putInt((miniFatStart + 1) * 512 + i * 4, -1);
        }
        writeDirectory(file, (dirStart + 1) * 512, entries);
        // Slots past the last used sector are written as free.
        for (int i = 0; i < fatCount * 128; i++) {
            file.putInt((fatStart + 1) * 512 + i * 4, i < sectors.size() ? sectors.get(i) : -1);
        }
        for (int i = 0; i < difatCount; i++) {
            int at = (fatStart + fatCount + i + 1) * 512;
            // DIFAT sector i lists FAT sectors from 109 + i * 127; its last int links the next
            // DIFAT sector or ends the chain.
            for (int j = 0; j < 127; j++) {
                int index = 109 + i * 127 + j;
                file.putInt(at + j * 4, index < fatCount ? fatStart + index : -1);
            }
            file.putInt(at + 508, i + 1 < difatCount ? fatStart + fatCount + i + 1 : END);
        }
        output.write(file.array(), 0, file.capacity());
    }

    /** Adds the storage's entries, their data to the big or mini stream, and links them as a balanced tree. */
    private void addChildren(ArrayList<Object[]> entries, int parent, Storage storage, ByteSource big, ByteSource small,
            ArrayList<Integer> sectors, ArrayList<Integer> miniSectors) {
        ArrayList<Integer> children = new ArrayList<>();
        for (int i = 0; i < storage.size; i++) {
            Object value = storage.valueAt(i);
            // A new entry starts as storage type 1 with no siblings, child or size; entries are
            // numbered as added, parents before children.
            Object[] entry = {storage.keyAt(i), value, 1, 0, -1, -1, -1, 0L};
            children.add(entries.size());
            entries.add(entry);
            if (value instanceof Storage) {
                addChildren(entries, entries.size() - 1, (Storage) value, big, small, sectors, miniSectors);
                continue;
            }
            byte[] bytes = bytesOf(value);
            // Streams under 4096 bytes go to the mini stream in 64-byte units, others to the big
            // data in 512-byte units.
            boolean mini = bytes.length < 4096;
            ByteSource target = mini ? small : big;
            int unit = mini ? 64 : 512;
            // The target is always padded to whole units, so its length divided by unit is this
            // stream's first sector.
            int first = target.length() / unit;
            target.seek(target.length());
            target.write(bytes, 0, bytes.length);
            // Pads to a unit boundary: 100 bytes in 64-byte units gets 28 zeros.
            target.write(new byte[(unit - bytes.length % unit) % unit], 0, (unit - bytes.length % unit) % unit);
            entry[2] = 2;
            // An empty stream takes no sectors and starts at END.
            entry[3] = bytes.length == 0 ? END : first;
            entry[7] = (long) bytes.length;
            chain(mini ? miniSectors : sectors, first, (bytes.length + unit - 1) / unit);
        }
        NameComparator comparator = new NameComparator();
        // Siblings are sorted so tree can balance them, and the tree's root index becomes the
        // parent's child link.
        children.sort((a, b) -> comparator.compare((String) entries.get(a)[0], (String) entries.get(b)[0]));
        entries.get(parent)[6] = tree(entries, children);
    }

    private static int tree(ArrayList<Object[]> entries, List<Integer> sorted) {
        if (sorted.isEmpty()) {
            return -1;
        }
        // The middle entry becomes the subtree root and the halves its left and right siblings: a,
        // b, c gives b with a left and c right.
        int middle = sorted.size() / 2;
        Object[] entry = entries.get(sorted.get(middle));
        entry[4] = tree(entries, sorted.subList(0, middle));
        entry[5] = tree(entries, sorted.subList(middle + 1, sorted.size()));
        return sorted.get(middle);
    }

    private static void chain(ArrayList<Integer> sectors, int first, int count) {
        for (int i = 0; i < count; i++) {
            // Each entry points to the next sector and the last to END; first 5 with count 3 adds
            // 6, 7, END.
            sectors.add(i + 1 < count ? first + i + 1 : END);
        }
    }

    private static byte[] bytesOf(Object value) {
        // A MemoryBuffer yields its full length; any other value that is not a byte array is read
        // as a ByteSource2.
        if (value instanceof MemoryBuffer) {
            return ((MemoryBuffer) value).toArray((int) ((MemoryBuffer) value).length());
        }
        if (value instanceof ByteArrayBuffer) {
            return ((ByteArrayBuffer) value).toArray();
        }
        return value instanceof byte[] ? (byte[]) value : ((ByteSource2) value).toByteArray();
    }

    private static void put(ByteBuffer file, int sector, byte[] bytes) {
        ((ByteBuffer) file.duplicate().position((sector + 1) * 512)).put(bytes);
    }

    private void writeDirectory(ByteBuffer file, int at, ArrayList<Object[]> entries) {
        // Pads to a multiple of four 128-byte entries, filling whole 512-byte directory sectors
        // with empty type-0 entries.
        for (int i = 0; i < (entries.size() + 3) / 4 * 4; i++) {
            int offset = at + i * 128;
            Object[] entry = i < entries.size() ? entries.get(i) : new Object[]{"", null, 0, 0, -1, -1, -1, 0L};
            String name = (String) entry[0];
            for (int c = 0; c < name.length(); c++) {
                file.putChar(offset + c * 2, name.charAt(c));
            }
            // Name length in bytes with its terminating zero: "Root Entry" gives 22, and an empty
            // name gives 0.
            file.putShort(offset + 0x40, (short) (name.isEmpty() ? 0 : name.length() * 2 + 2));
            // Type byte, then colour byte 1 for every entry.
            file.put(offset + 0x42, (byte) (int) entry[2]).put(offset + 0x43, (byte) 1);
            file.putInt(offset + 0x44, (int) entry[4]).putInt(offset + 0x48, (int) entry[5]).putInt(offset + 0x4C, (int) entry[6]);
            // Only the root entry carries the class id: its high 64 bits as a little-endian int
            // and two shorts, its low 64 bits in big-endian order.
            if (i == 0) {
                long high = classId.getValue().getMostSignificantBits();
                file.putInt(offset + 0x50, (int) (high >>> 32)).putShort(offset + 0x54, (short) (high >>> 16))
                        .putShort(offset + 0x56, (short) high);
                file.duplicate().order(ByteOrder.BIG_ENDIAN).putLong(offset + 0x58, classId.getValue().getLeastSignificantBits());
            }
            // Start sector, then the low 32 bits of the size.
            file.putInt(offset + 0x74, (int) entry[3]).putInt(offset + 0x78, (int) (long) entry[7]);
        }
    }
}
