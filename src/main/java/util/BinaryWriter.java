/* Plain stand-in: first-commit code (WordDocumentWriter) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package util;

public class BinaryWriter {
    public util.MemoryBuffer buffer;

    public BinaryWriter() { }
    public BinaryWriter(Object p0, Object p1, int p2) { }

    public void writeByte(byte p0) {}
    public void writeBytes(Object p0) {}
    public void writeInt(int p0) {}
    public void writeShort(short p0) {}
}
