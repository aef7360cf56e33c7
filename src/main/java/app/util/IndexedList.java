package app.util;

import java.util.ArrayList;

/** A list read by index; size is the number of items. */
public class IndexedList {
    public int size;
    private final ArrayList<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
        size = items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}
