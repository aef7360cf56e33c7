package document;

import java.util.ArrayList;

/** A container's child records or shapes, in order. */
public class Children {
    private final ArrayList<Object> items = new ArrayList<>();

    public void add(Object child) {
        items.add(child);
    }

    public EscherRecord get(int index) {
        // Every child read this way must be an EscherRecord, or the cast throws.
        return (EscherRecord) items.get(index);
    }

    public int size() {
        return items.size();
    }
}
