package document;

/** Is handed each record a reader reads: its index and length, with the reader at its start. */
public interface RecordVisitor {
    /**
     * Gives the record's index and length; the reader is at the record's start.
     */
    void decodeRow(RecordReader reader, int index, int length);
}
