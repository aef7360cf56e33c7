/* Plain stand-in: first-commit code (CbcBlockCipher, StreamDecoder) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.util;

public class ByteReader {
    public app.util.ByteSource source;

    public app.util.Bounds readBounds() { return null; }
    public app.util.BoxBounds readBoxBounds() { return null; }
    public Object readBytes(int p0) { return null; }
    public int readInt() { return 0; }
    public long readLong() { return 0; }
    public app.util.Transform readTransform() { return null; }
    public Object readValue() { return null; }
}
