/** A PDF being written: its shared resources. */
package pdf;

public class PdfDocument {
    /**
     * Each document gets its own catalog. Typed Object, so users must cast.
     */
    public Object resources = new engine.ResourceCatalog();
}
