/*
 * Holds a byte array that is written to and read from a DataStream behind a length prefix, one
 * byte when ext is true and otherwise a 16-bit short, followed by the raw bytes.
 */
package document;

import app.util.DataStream;

public class ByteArrayValue extends ChecksumBytes implements BinaryValue {
    @Override
    public final int encodedSize() {
        if (this.data.length == 0) {
            return 0;
        }
        return this.data.length + 1;
    }

    @Override
    public final void writeTo(DataStream stream, boolean ext) {
        byte[] bytes = this.data;
        if (ext) {
            stream.writeByte((byte) bytes.length);
        } else {
            stream.writeShort((short) bytes.length);
        }
        stream.writeBytes(bytes);
    }

    public ByteArrayValue() {
    }

    public ByteArrayValue(byte[] data) {
        super(data);
    }

    /**
     * The prefix is masked to unsigned, so a byte 0xC8 reads as 200 rather than -56, giving
     * lengths 0 to 255 or 0 to 65535.
     */
    public static ByteArrayValue readFrom(DataStream stream, boolean ext) {
        int length;
        if (ext) {
            length = stream.readByte() & 0xFF;
        } else {
            length = stream.readShort() & 0xFFFF;
        }
        byte[] bytes = stream.readBytes(length);
        return new ByteArrayValue(bytes);
    }
}
