/** A metafile's graphics objects by index; a new object takes the lowest free index unless given one. */
package app.util;

import java.util.ArrayList;

public class ObjectTable {
    private final ArrayList<Object> objects;

    public ObjectTable(int capacity) {
        objects = new ArrayList<>(capacity);
    }

    public int add(Object value) {
        // Removed slots hold null, so the lowest one is reused before the list grows; storing null
        // also frees a slot.
        int index = objects.indexOf(null);
        if (index < 0) {
            objects.add(value);
            return objects.size() - 1;
        }
        objects.set(index, value);
        return index;
    }

    public void put(int index, Object value) {
        // Pads with free slots so set stays in bounds.
        while (objects.size() <= index) {
            objects.add(null);
        }
        objects.set(index, value);
    }

    /** The object, or null for a free or unknown index. */
    public Object get(int index) {
        return index >= 0 && index < objects.size() ? objects.get(index) : null;
    }

    public void remove(int index) {
        if (index >= 0 && index < objects.size()) {
            // Sets null rather than removing, so later indices keep their positions.
            objects.set(index, null);
        }
    }
}
