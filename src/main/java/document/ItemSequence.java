package document;

/** Items addressed by 1-based index. */
public interface ItemSequence {
    /**
     * The first item is at index 1, not 0.
     */
    SequenceItem get(int index);

    /** Appends the item and returns its index. */
    int add(SequenceItem item);
}
