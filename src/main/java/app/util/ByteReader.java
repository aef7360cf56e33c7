/** Reads little-endian numbers, rectangles, colours and transforms from a byte source, as EMF+ records hold them. */
package app.util;

public class ByteReader {
    public ByteSource source;

    public ByteReader(ByteSource source) {
        this.source = source;
    }

    public int readInt() {
        // Operands are evaluated left to right, so the first byte read is the lowest.
        return source.read() | source.read() << 8 | source.read() << 16 | source.read() << 24;
    }

    public short readShort() {
        return (short) (source.read() | source.read() << 8);
    }

    public long readLong() {
        // The low word comes first; the mask stops its sign from filling the high half.
        return readInt() & 0xFFFFFFFFL | (long) readInt() << 32;
    }

    public float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    /** A rectangle as x, y, width and height floats. */
    public Bounds readBounds() {
        float x = readFloat();
        float y = readFloat();
        float width = readFloat();
        // The last float read is the height, after x, y and width.
        return new Bounds(x, y, width, readFloat());
    }

    /** An ARGB colour. */
    public BoxBounds readBoxBounds() {
        return new BoxBounds(readInt());
    }

    public BoxBounds readValue() {
        return readBoxBounds();
    }

    public byte[] readBytes(int count) {
        byte[] bytes = new byte[count];
        // Past the end of the source, the rest of the array stays zero.
        source.read(bytes, 0, count);
        return bytes;
    }

    /** A matrix as six floats: scale x, shear y, shear x, scale y, offset x, offset y. */
    public Transform readTransform() {
        float scaleX = readFloat();
        float shearY = readFloat();
        float shearX = readFloat();
        float scaleY = readFloat();
        float offsetX = readFloat();
        // Argument order matches the stored order; the sixth float read is offset y.
        return new Transform(scaleX, shearY, shearX, scaleY, offsetX, readFloat());
    }
}
