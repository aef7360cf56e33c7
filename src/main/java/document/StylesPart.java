/** The styles part of a document package. */
package document;

public class StylesPart {
    /**
     * A package path, which each instance can change.
     */
    public String path = "/word/styles.xml";
}
