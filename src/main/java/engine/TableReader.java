/** Reads big-endian values from a font file, as sfnt tables store them. */
package engine;

public class TableReader {
    public Source source;

    public TableReader(TableDirectory directory) {
        this.source = new Source(directory.data);
    }

    public byte[] readBytes(int count) {
        return source.read(count);
    }

    public int readInt() {
        byte[] b = source.read(4);
        // Joins four bytes, high byte first, e.g. 00 00 01 02 gives 258.
        return (b[0] & 0xFF) << 24 | (b[1] & 0xFF) << 16 | (b[2] & 0xFF) << 8 | (b[3] & 0xFF);
    }

    public int readShort() {
        byte[] b = source.read(2);
        // The cast to short sign-extends, so FF FE gives -2, not 65534.
        return (short) ((b[0] & 0xFF) << 8 | (b[1] & 0xFF));
    }

    public long readUInt32() {
        // Masks the signed int into a long, so FF FF FF FF gives 4294967295 instead of -1.
        return readInt() & 0xFFFFFFFFL;
    }
}
