/*
 * Parses a compound file's directory stream into entries, one per full 128-byte slot, reading
 * name, type, tree links, start sector and size little-endian. Sibling entries form a binary tree
 * through left and right indexes. getChildren walks that tree in order from a storage's child
 * index, and find scans the resulting list with a NameComparator. Entries keep their stream
 * positions, so indexes read from the data point straight into the list.
 */
package util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/** The directory of a compound file: its 128-byte entries, read from the directory stream. */
public class OleDirectory {
    private final ArrayList<DirectoryEntry> entries = new ArrayList<>();

    public OleDirectory(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        for (int offset = 0; offset + 128 <= data.length; offset += 128) {
            DirectoryEntry entry = new DirectoryEntry();
            // The field at 0x40 is the name's byte count including its terminator; 12 bytes gives
            // 6 chars minus 1, so 5, capped at 31.
            int nameLength = Math.max(0, Math.min(32, (buffer.getShort(offset + 0x40) & 0xFFFF) / 2) - 1);
            char[] name = new char[nameLength];
            for (int i = 0; i < nameLength; i++) {
                name[i] = buffer.getChar(offset + i * 2);
            }
            entry.name = new String(name);
            entry.type = data[offset + 0x42];
            entry.leftIndex = buffer.getInt(offset + 0x44);
            entry.rightIndex = buffer.getInt(offset + 0x48);
            entry.childIndex = buffer.getInt(offset + 0x4C);
            entry.startSector = buffer.getInt(offset + 0x74);
            // Read as unsigned 32 bits, so sizes above 2^31 stay positive.
            entry.size = buffer.getInt(offset + 0x78) & 0xFFFFFFFFL;
            entries.add(entry);
        }
    }

    public DirectoryEntry getEntry(int index) {
        return entries.get(index);
    }

    /** The entries of the tree that starts at childIndex (the children of parent), in tree order. */
    public List<DirectoryEntry> getChildren(DirectoryEntry parent, int childIndex) {
        ArrayList<DirectoryEntry> children = new ArrayList<>();
        collect(childIndex, children);
        return children;
    }

    private void collect(int index, List<DirectoryEntry> into) {
        // A negative index, such as the no-sibling marker -1, ends a branch; the size check stops
        // the walk on a tree that loops.
        if (index < 0 || index >= entries.size() || into.size() > entries.size()) {
            return;
        }
        DirectoryEntry entry = entries.get(index);
        collect(entry.leftIndex, into);
        into.add(entry);
        collect(entry.rightIndex, into);
    }

    /** The entry of the name, or null. */
    public DirectoryEntry find(List<DirectoryEntry> children, String name, NameComparator comparator) {
        for (DirectoryEntry entry : children) {
            if (comparator.compare(entry.name, name) == 0) {
                return entry;
            }
        }
        return null;
    }
}
