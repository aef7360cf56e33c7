package document;

/** An entry of a bin table: the 512-byte page of the WordDocument stream that holds formatting. */
public class BinEntry {
    /**
     * A page number, not a byte offset: page 3 starts at 3 * 512 = 1536.
     */
    public final int page;

    public BinEntry(int page) {
        this.page = page;
    }
}
