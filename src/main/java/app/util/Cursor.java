/** Steps through items: moveNext goes to the next one, current gives it. */
package app.util;

public interface Cursor {
    Object current();

    boolean moveNext();
}
