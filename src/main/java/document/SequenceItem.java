package document;

/** An item of a sequence record; it encodes itself into the record's body. */
public interface SequenceItem {
    /**
     * Writes only the item's own bytes; the record writes its header around them.
     */
    void accept(EncodingContext context);
}
