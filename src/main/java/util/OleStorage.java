/* Plain stand-in: first-commit code (WordDocumentWriter) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package util;

public class OleStorage {
    public void addBuffer(java.lang.String p0, util.ByteArrayBuffer p1) {}
    public void addStream(java.lang.String p0, Object p1) {}
    public core.Iterable3 findStorage(java.lang.String p0) { return null; }
    public app.util.ByteSource findStream(java.lang.String p0) { return null; }
    public app.util.ByteSource openStream(java.lang.String p0) { return null; }
}
