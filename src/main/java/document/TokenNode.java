/** A node in the list of inline tokens of a paragraph being parsed. */
package document;

public abstract class TokenNode {
    public TokenNode previous;
    public TokenNode next;

    /** Unlinks this node from the list. */
    public void removeSelf() {
        if (previous != null) {
            previous.next = next;
        }
        if (next != null) {
            next.previous = previous;
        }
        previous = null;
        next = null;
    }
}
