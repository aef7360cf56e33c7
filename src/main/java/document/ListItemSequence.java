package document;

/**
 * Sequence whose items are addressed by 1-based index.
 */
public final class ListItemSequence extends SequenceRecord implements ItemSequence
{

    /** Creates a new list item sequence. */
    public ListItemSequence()
    {
        super(61441);
    }

    /** Returns the item at the given 1-based index, or null if there is none. */
    @Override
    public final SequenceItem get(final int index)
    {
        final int i = index - 1;
        // Index 0 or below, or past the end, returns null instead of throwing.
        if (i >= 0)
        {
            final ListStyle list = this.items;
            if (i < list.values.size())
            {
                return ((SequenceItem) list.get(i));
            }
        }
        return null;
    }

    /** Appends the item and returns its 1-based index. */
    @Override
    public final int add(final SequenceItem item)
    {
        final ListStyle list = this.items;
        // With 3 items already present, the new item's index is 4.
        final int index = list.values.size() + 1;
        list.add(item);
        return index;
    }

    @Override
    public final void accept(final EncodingContext acceptor)
    {
        // The header count is refreshed from the item list before encoding, so it always matches.
        header.instance = this.items.values.size();
        super.accept(acceptor);
    }

}
