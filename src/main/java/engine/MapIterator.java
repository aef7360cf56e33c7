/*
 * Adapts a Cursor to Iterator: next advances the cursor and then returns its item; set cursor
 * before iterating.
 */
package engine;

import java.util.Iterator;

/** Iterates a collection through a cursor. */
public class MapIterator implements Iterator {
    public Cursor cursor;

    @Override
    public boolean hasNext() {
        return cursor.hasNext();
    }

    @Override
    public Object next() {
        cursor.moveNext();
        return cursor.current();
    }
}
