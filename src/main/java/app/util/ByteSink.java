/** Reads and writes little-endian values at a stream's position. */
package app.util;

public class ByteSink {
    public ByteSource2 stream;

    public ByteSink(ByteSource2 stream) {
        this.stream = stream;
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    public byte readByte() {
        int b = stream.read();
        // A negative read means the end, which throws here rather than yielding a byte.
        if (b < 0) {
            throw new IllegalStateException("Unexpected end of stream");
        }
        return (byte) b;
    }

    public int readInt() {
        // The low half is masked so its sign does not fill the high bits; for example, halves
        // 0xFFFF and 0x0001 give 0x0001FFFF.
        return (readShort() & 0xFFFF) | (readShort() << 16);
    }

    public short readShort() {
        return (short) ((readByte() & 0xFF) | (readByte() << 8));
    }

    public void writeInt(int value) {
        // Writes four bytes, low byte first, at the stream's position.
        stream.write(new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)}, 0, 4);
    }
}
