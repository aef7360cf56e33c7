/*
 * Reads and writes bytes, shorts and raw byte runs at a shared position, low byte first; every
 * read checks the position against the length first.
 */
package app.util;

import java.util.Arrays;

/**
 * Bytes read and written at one position, little-endian; writing past the end grows the data.
 */
public final class DataStream extends ByteSource2 {
    public void writeByte(byte value) {
        write(new byte[]{value}, 0, 1);
    }

    public void writeShort(short value) {
        // The low byte goes first: 0x1234 writes 0x34, then 0x12.
        writeByte((byte) value);
        writeByte((byte) (value >> 8));
    }

    public void writeBytes(byte[] bytes) {
        write(bytes, 0, bytes.length);
    }

    public int readByte() {
        if (position >= length) {
            throw new IllegalStateException("Unexpected end of data.");
        }
        // The byte is sign-extended, so 0xF2 reads as -14.
        return buffer[position++];
    }

    public int readShort() {
        // The left read runs first and is masked. The high byte keeps its sign, so 0x34, 0xF2
        // gives -3532.
        return (readByte() & 0xFF) | readByte() << 8;
    }

    public byte[] readBytes(int count) {
        // A short or negative count throws before anything is copied, and the position stays put.
        if (count < 0 || position + count > length) {
            throw new IllegalStateException("Unexpected end of data.");
        }
        byte[] bytes = Arrays.copyOfRange(buffer, position, position + count);
        position += count;
        return bytes;
    }
}
