/** The main document part. */
package document;

public class MainPart {
    /**
     * Package path of the part, starting at the package root.
     */
    public String path = "/word/document.xml";
}
