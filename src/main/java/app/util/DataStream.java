package app.util;

import java.util.Arrays;

/**
 * Bytes read and written at one position, little-endian; writing past the end grows the data.
 */
public final class DataStream {
    private byte[] data;
    private int length;
    public int position;

    public DataStream() {
        this(new byte[16]);
        length = 0;
    }

    public DataStream(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    public void writeByte(byte value) {
        if (position == data.length) {
            data = Arrays.copyOf(data, Math.max(16, data.length * 2));
        }
        data[position++] = value;
        length = Math.max(length, position);
    }

    public void writeShort(short value) {
        writeByte((byte) value);
        writeByte((byte) (value >> 8));
    }

    public void writeBytes(byte[] bytes) {
        for (byte b : bytes) {
            writeByte(b);
        }
    }

    public int readByte() {
        if (position >= length) {
            throw new IllegalStateException("Unexpected end of data.");
        }
        return data[position++];
    }

    public int readShort() {
        return (readByte() & 0xFF) | readByte() << 8;
    }

    public byte[] readBytes(int count) {
        if (count < 0 || position + count > length) {
            throw new IllegalStateException("Unexpected end of data.");
        }
        byte[] bytes = Arrays.copyOfRange(data, position, position + count);
        position += count;
        return bytes;
    }

    public byte[] toArray() {
        return Arrays.copyOf(data, length);
    }
}
