package document;

import app.util.BinaryStream;

/**
 * A record whose header is followed by data that subclasses read and write.
 */
public abstract class DataRecord {
    /**
     * The header is created with the record, so it is never null.
     */
    public final Header header = new Header();

    public DataRecord() {
    }

    /**
     * Sets only type and count; size stays 0 here.
     */
    public DataRecord(int type, int count) {
        header.type = type;
        header.count = count;
    }

    public abstract void readData(BinaryStream stream);

    public abstract void writeData(RecordWriter writer);

    /** Type of the record, count of its items and size of its data in bytes. */
    public static final class Header {
        public int type;
        public int count;
        public int size;
    }
}
