package app.util;

import java.util.ArrayList;

/** A graphics container's children, in drawing order. */
public class Children {
    private final ArrayList<SeriesPath> items = new ArrayList<>();

    public void add(int index, SeriesPath child) {
        // The index must lie between 0 and size inclusive and sets the drawing position; others
        // throw.
        items.add(index, child);
    }

    public int size() {
        return items.size();
    }
}
