/** Walks a section's rows 0 to count - 1, making each row when it is first reached. */
package document;

import java.util.Iterator;

public final class CloseClickListener implements Iterator {
    public final int type;
    public int index;
    public int count;
    public SeriesSection owner;

    public CloseClickListener(int type) {
        this.type = type;
    }

    @Override
    public boolean hasNext() {
        if (index < count - 1) {
            index++;
            return true;
        }
        return false;
    }

    @Override
    public Object next() {
        return owner.getOrCreateRow(index);
    }
}
