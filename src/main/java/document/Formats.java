/*
 * A thin wrapper over one list, whose get and size delegate directly to it.
 */
package document;

import java.util.ArrayList;

/** A style sheet's format entries. */
public class Formats {
    public final ArrayList<Object> items = new ArrayList<>();

    /**
     * An index outside the list throws from the list itself.
     */
    public Object get(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }
}
