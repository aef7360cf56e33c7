/*
 * Hands out iterators over a list: each iterator call makes a fresh ListIter with its own cursor
 * over the same list.
 */
package app.util;

import java.util.Iterator;
import java.util.List;

/** A map's values, iterated through a cursor. */
public class Values {
    private final List items;

    public Values(List items) {
        this.items = items;
    }

    public Iterator iterator() {
        ListIter iterator = new ListIter();
        iterator.cursor = new engine.Cursor(items);
        return iterator;
    }
}
