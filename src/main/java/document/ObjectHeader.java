package document;

import util.BinaryWriter;

/** The header of an object in the Data stream: the object's length in bytes, the header's size (68), then zeros. */
public class ObjectHeader {
    public int length;

    public void write(BinaryWriter writer) {
        writer.writeInt(length);
        writer.writeShort((short) 68);
        // 4 + 2 + 62 bytes make the 68 written as the header size.
        writer.writeBytes(new byte[62]);
    }
}
