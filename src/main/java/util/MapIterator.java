/*
 * Passes hasNext and next straight to the wrapped iterator, yielding the same entries in the same
 * order.
 */
package util;

import java.util.Iterator;

/** Iterates a map's entries. */
public class MapIterator implements Iterator {
    private final Iterator entries;

    public MapIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
