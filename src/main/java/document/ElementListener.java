package document;

/** Hears of the elements a reader or cursor passes. */
public interface ElementListener {
    /** Whether a table met by the cursor is not kept as its reference point. */
    boolean isSuppressed();

    /** The cursor has passed the end of its outermost group. */
    void notifyGroupEnd(ElementCursor cursor);

    /** An element is about to be read; end is set for its closing tag. */
    void onElement(Props element, boolean end);
}
