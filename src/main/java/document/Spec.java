package document;

/** A piece of a spec row, scanned from a position; it knows how many characters it took. */
public abstract class Spec {
    public int start;
    public int length;

    /**
     * Sets the start and length the piece took when it succeeds.
     */
    public abstract boolean scan(int startIndex, String specString);

    public abstract String toSpecString();

    public int getLength() {
        return length;
    }
}
