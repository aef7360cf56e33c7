/** An sfnt table directory entry: tag, offset and length. */
package engine;

public class TableRecord {
    public long length;
    /**
     * Longs, so full unsigned 32-bit values fit.
     */
    public long offset;
    public String tag;

    public TableRecord() { }
}
