/** Steps through items: moveNext goes to the next one, current gives it; next does both. */
package app.util;

public interface Cursor {
    Object current();

    boolean moveNext();

    boolean hasNext();

    default Object next() {
        // Null comes back both at the end and for a null item, so null alone does not mark the
        // end.
        return moveNext() ? current() : null;
    }
}
