/** A page's size, packed as two floats, once known. */
package document;

public class PageInfo {
    public boolean hasSize;
    /**
     * Means something only while hasSize is true.
     */
    public long sizeBits;
}
