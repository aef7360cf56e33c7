/* Plain stand-in: first-commit code (WordDocumentLoader) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class FibReader {
    public int documentEnd;
    public document.ExtraRanges extraRanges;
    public boolean hasExtendedTables;
    public boolean hasWritePassword;
    public boolean isEncrypted;
    public boolean isObfuscated;
    public int key;
    public int languageId;
    public int mainTextLength;
    public int nextPartBlock;
    public Object protectionValue;
    public document.FibRanges ranges;
    public document.FibExtraRanges secondaryRanges;
    public document.FibExtraRanges tertiaryRanges;
    public int version;

    public FibReader() { }
    public FibReader(Object p0, int p1) { }

    public java.lang.String getTableStreamName() { return null; }
    public static boolean isLegacy(int p0) { return false; }
    public void read(core.StreamReader p0, int p1) {}
}
