package document;

/** Where a structure lies in the table stream: its offset and its length in bytes. */
public class FibPair {
    public int offset;
    public int length;

    /**
     * (0, 0) stands for a range the file does not have, as FibReader fills it.
     */
    public FibPair(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }
}
