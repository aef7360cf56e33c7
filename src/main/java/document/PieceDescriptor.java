package document;

/**
 * A piece of a Word file's text: where its characters start in the WordDocument stream, whether they are
 * 8-bit (compressed) rather than UTF-16, and the properties the piece applies.
 */
public class PieceDescriptor {
    /**
     * A byte offset in both cases; compressed offsets are already halved.
     */
    public int offset;
    public boolean compressed;
    /**
     * Null when the piece names no property list.
     */
    public PropertyBytes properties;
}
