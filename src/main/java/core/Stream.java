/* Plain stand-in: first-commit code (WordDocumentLoader) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package core;

public class Stream {
    public int getLength() { return 0; }
    public int getPosition() { return 0; }
    public void seek(int p0) {}
}
