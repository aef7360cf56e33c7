package document;

/**
 * A record with its id, its offset and its size and flags as read from the source text.
 */
public abstract class BaseRecord {
    public final int id;
    public final int offset;
    /**
     * Size and flags keep the text as read; they are not parsed to numbers.
     */
    public final String size;
    public final String flags;

    public BaseRecord(int id, int offset, String size, String flags) {
        this.id = id;
        this.offset = offset;
        this.size = size;
        this.flags = flags;
    }

    public abstract int getKind();
}
