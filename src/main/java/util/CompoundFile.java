package util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/**
 * An OLE compound file held as its bytes: the root entry's class id is read from the first
 * directory sector, and saving writes the file unchanged.
 */
public class CompoundFile {
    private final byte[] data;

    public CompoundFile(Object data) {
        this.data = (byte[]) data;
    }

    public RootEntry getRootEntry() {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int sectorSize = 1 << buffer.getShort(0x1E);
        int directory = (buffer.getInt(0x30) + 1) * sectorSize;
        int clsid = directory + 0x50;
        long d1 = buffer.getInt(clsid) & 0xFFFFFFFFL;
        long d2 = buffer.getShort(clsid + 4) & 0xFFFFL;
        long d3 = buffer.getShort(clsid + 6) & 0xFFFFL;
        long low = buffer.order(ByteOrder.BIG_ENDIAN).getLong(clsid + 8);
        RootEntry entry = new RootEntry();
        entry.classId = new ClassId(new UUID(d1 << 32 | d2 << 16 | d3, low));
        return entry;
    }

    public void save(Stream stream) {
        stream.write(data, 0, data.length);
    }
}
