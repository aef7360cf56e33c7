/* Plain stand-in: first-commit code (WordDocumentLoader) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package core;

public class BaseStream {
    public long getLength() { return 0; }
    public int getPosition() { return 0; }
    public void read(byte[] p0, int p1, int p2) {}
    public void seek(long p0) {}
    public void seekFrom(int p0, long p1) {}
}
