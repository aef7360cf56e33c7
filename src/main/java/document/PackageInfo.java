/** The package a document was loaded from: the folder its parts sit in. */
package document;

public class PackageInfo {
    /**
     * Starts as the main document part path of a WordprocessingML package.
     */
    public String root = "/word/document.xml";
}
