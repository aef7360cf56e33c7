package document;

/**
 * An entry of a singly linked list (next, from Item, is the entry after it). As the layout node of
 * a list drawn on a page, block is the table part (a TableCell) it lies in.
 */
public class ListNode extends Item {
    /**
     * Typed Object, so callers cast it to TableCell themselves.
     */
    public Object block;
}
