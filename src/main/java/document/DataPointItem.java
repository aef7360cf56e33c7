/** An item of a section's list; an item with a key can also be found by it. */
package document;

import app.util.HashKey;

public class DataPointItem {
    /**
     * key counts only when hasKey is set.
     */
    public boolean hasKey;
    public HashKey key;
}
