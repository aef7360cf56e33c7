/*
 * Reads from a byte array through a cursor that each read advances. Callers can use remaining to
 * check how many bytes are left before reading.
 */
package app.util;

/** Reads little-endian values from bytes, from a position that moves as it reads. */
public class ContentReader {
    public final byte[] data;
    public int position;

    public ContentReader(byte[] data) {
        this.data = data;
    }

    public int remaining() {
        return data.length - position;
    }

    public int readInt() {
        // The top byte needs no mask because shifting it by 24 pushes its sign-extended bits out
        // of the int.
        int value = (data[position] & 0xFF) | (data[position + 1] & 0xFF) << 8 | (data[position + 2] & 0xFF) << 16 | data[position + 3] << 24;
        position += 4;
        return value;
    }

    public byte[] readBytes(int count) {
        byte[] bytes = java.util.Arrays.copyOfRange(data, position, position + count);
        position += count;
        return bytes;
    }
}
