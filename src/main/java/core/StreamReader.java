/* Plain stand-in: first-commit code (WordDocumentLoader) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package core;

public class StreamReader {
    public core.BaseStream stream;

    public StreamReader() { }
    public StreamReader(app.util.ByteSource p0, int p1) { }
    public StreamReader(app.util.ByteSource p0, Object p1, int p2) { }

    public core.Stream getStream() { return null; }
    public byte readByte() { return 0; }
    public byte[] readBytes(int p0) { return null; }
    public int readInt() { return 0; }
    public short readShort() { return 0; }
}
