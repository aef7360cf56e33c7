package document;

/**
 * A container record whose body is its items in order. The header carries the record type and
 * the item count, which is written as the record's instance.
 */
public abstract class SequenceRecord extends EscherRecord {
    public final ListStyle items = new ListStyle(4);

    public SequenceRecord(int type) {
        header = new Header();
        header.typeCode = type;
    }

    /** Encodes the header (container version 0xF) and then each item. */
    public void accept(EncodingContext context) {
        // Items are encoded into their own buffer first, because the header must carry the body's
        // size.
        EncodingContext body = new EncodingContext();
        for (Object item : items.items) {
            ((SequenceItem) item).accept(body);
        }
        // The instance is recomputed from the item count on every encode.
        header.instance = items.items.size();
        // The low four bits are the version. For example, 3 items give 0x3F.
        context.writeHeader(0xF | header.instance << 4, header.typeCode, body.size());
        context.write(body.toByteArray(), 0, body.size());
    }
}
