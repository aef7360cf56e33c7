/** Walks the positions 0 to count - 1 of a section's store, giving what each holds. */
package app.util;

import document.SeriesSection;
import java.util.Iterator;

public class CountingIterator implements Iterator {
    public int index;
    public int count;
    public SeriesSection owner;

    @Override
    public boolean hasNext() {
        // hasNext itself moves the index, so index must start at -1 for position 0 to come first.
        // next only reads and does not advance.
        if (index < count - 1) {
            index++;
            return true;
        }
        return false;
    }

    @Override
    public Object next() {
        return ((IntSet) owner.store).get(index);
    }
}
