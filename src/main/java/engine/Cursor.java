/*
 * Steps through a list by index: moveNext advances if an item remains, current reads that item,
 * and hasNext looks ahead without moving.
 */
package engine;

import java.util.List;

/** A cursor over a list. */
public class Cursor implements app.util.Cursor {
    private final List items;
    /**
     * Starts before the first item, so call moveNext before current.
     */
    private int index = -1;

    public Cursor(List items) {
        this.items = items;
    }

    @Override
    public Object current() {
        return items.get(index);
    }

    @Override
    public boolean moveNext() {
        if (index + 1 < items.size()) {
            index++;
            return true;
        }
        return false;
    }

    public boolean hasNext() {
        return index + 1 < items.size();
    }
}
