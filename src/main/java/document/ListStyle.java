package document;

import java.util.ArrayList;

/** A list of items; values is the same list under the name some callers use. */
public class ListStyle {
    public final ArrayList items;
    public final ArrayList values;

    public ListStyle(int capacity) {
        // Both fields name one ArrayList, so adding through either shows in both.
        items = values = new ArrayList(capacity);
    }

    public Object get(int index) {
        return items.get(index);
    }

    public void add(Object item) {
        items.add(item);
    }
}
