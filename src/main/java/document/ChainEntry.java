/** A piece of a text chain; its length is how many characters it holds. */
package document;

public class ChainEntry extends ChainLink {
    /**
     * Counts the characters of this piece only, not of the links after it.
     */
    public int length;

    public int getLength() {
        return length;
    }
}
