/* Plain stand-in: first-commit code (WordDocumentLoader) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class FibExtraRanges {
    public document.FibPair fontData;
    public document.FibPair listData;
    public document.FibPair mapData;
    public document.FibPair recordData;
    public Object remapData;
    public document.FibPair stringData;
    public document.FibPair tableData;

}
