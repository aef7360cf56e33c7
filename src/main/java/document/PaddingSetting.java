package document;

/** The smallest cell padding the document's tables use, in twips. */
public class PaddingSetting {
    /**
     * Stays 0 until a table's padding is read.
     */
    public int minimum;
}
