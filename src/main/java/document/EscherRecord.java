package document;

import core.StreamReader;

/** An Escher (Office drawing) record: its header and, for records not read into fields, its data. */
public class EscherRecord {
    public Header header = new Header();
    public byte[] data;

    /** Reads the record's data of the given length, the stream standing at its start. */
    public void readData(StreamReader stream, int length) {
        data = stream.readBytes(length);
    }
}
