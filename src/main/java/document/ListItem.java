/**
 * A list item: the display text and value of a drop-down entry, and its place in an ItemList, where it is
 * linked to its neighbours and ordered by (key, subKey).
 */
package document;

public class ListItem implements Cloneable {
    public String displayText;
    public String value;
    private ListItem next;
    private ListItem previous;
    private int key;
    private int subKey;
    /**
     * True until setKey; detach sets it back, so a new item counts as detached.
     */
    private boolean detached = true;

    public ListItem(String displayText, String value) {
        this.displayText = displayText;
        this.value = value;
    }

    public Object copy() {
        try {
            // Shallow copy: the copy keeps the neighbours, key, sub key and detached state of the
            // original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, as the class implements Cloneable.
            throw new IllegalStateException(e);
        }
    }

    public ListItem getNext() {
        return next;
    }

    public void setNext(ListItem next) {
        this.next = next;
    }

    public ListItem getPrevious() {
        return previous;
    }

    public void setPrevious(ListItem previous) {
        this.previous = previous;
    }

    public int getKey() {
        return key;
    }

    /** Taking a key is what puts an item into a list. */
    public void setKey(int key) {
        this.key = key;
        this.detached = false;
    }

    public int getSubKey() {
        return subKey;
    }

    public void setSubKey(int subKey) {
        this.subKey = subKey;
    }

    public boolean isDetached() {
        return detached;
    }

    /** Takes the item out of its list: no neighbours and no sub key. */
    public void detach() {
        next = null;
        previous = null;
        // The key is kept; only setKey changes it and marks the item as in a list again.
        subKey = 0;
        detached = true;
    }
}
