/** Reads bytes from a font file at its stream's position. */
package engine;

public class Source {
    public Stream stream = new Stream();
    private final byte[] data;

    public Source(byte[] data) {
        this.data = data;
    }

    /**
     * Returns count bytes at the stream's position and moves past them, so consecutive reads
     * continue where the last one ended.
     */
    public byte[] read(int count) {
        int start = (int) stream.position;
        // Too few bytes left throws and leaves the position unchanged.
        if (start + count > data.length) {
            throw new IllegalStateException("Unexpected end of font data");
        }
        byte[] bytes = java.util.Arrays.copyOfRange(data, start, start + count);
        stream.position += count;
        return bytes;
    }
}
