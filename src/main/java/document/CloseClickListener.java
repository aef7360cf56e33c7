/** Walks a section's rows 0 to count - 1, making each row when it is first reached. */
package document;

import app.util.CountingIterator;

public final class CloseClickListener extends CountingIterator {
    public final int type;

    public CloseClickListener(int type) {
        this.type = type;
    }

    @Override
    public Object next() {
        // The index comes from CountingIterator; this only maps it to a row.
        return owner.getOrCreateRow(index);
    }
}
