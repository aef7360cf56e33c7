package document;

import java.util.ArrayList;

/** An ordered list; count and size are both its length. */
public class Items {
    public int count;
    public int size;
    private final ArrayList<Object> list = new ArrayList<>();

    public void add(Object item) {
        list.add(item);
        // Both fields are set to the list's length on every add.
        count = size = list.size();
    }

    public Object get(int index) {
        return list.get(index);
    }

    public int size() {
        return list.size();
    }
}
