/* Plain stand-in: first-commit code (CbcBlockCipher, FormatDetector, WordDocumentLoader, WordDocumentWriter) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.util;

public class OleFile {
    public static Object SIGNATURE;
    public Object directory;
    public Object values;

    public util.OleStorage getRoot() { return null; }
    public boolean hasEntry(java.lang.String p0) { return false; }
    public app.util.ByteSource openStream(Object p0, int p1, int p2, boolean p3) { return null; }
}
