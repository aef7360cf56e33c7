package document;

/** One recipient of a mail merge (w:recipientData): whether it is included, its key column, unique tag and hash. */
public class RecipientData {
    /**
     * A recipient is included until it is set otherwise.
     */
    public boolean active = true;
    public int column;
    public byte[] uniqueTag;
    public int hash;
}
