/** Collects the fonts a document uses. */
package document;

public class FontCollector {
    /** The document's fonts; with embedding of all fonts, every font the document lists. */
    public static FontInfoCollection collectUsedFonts(Document document, boolean pdfNames, boolean embedAll) {
        FontInfoCollection used = new FontInfoCollection();
        // A document without a font list gives an empty collection.
        if (document.fonts != null) {
            used.addAll(document.fonts);
        }
        return used;
    }
}
