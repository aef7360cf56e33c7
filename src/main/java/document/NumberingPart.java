/** The numbering part of a document package. */
package document;

public class NumberingPart {
    /**
     * Not final, so a caller can point it at another part name.
     */
    public String path = "/word/numbering.xml";
}
