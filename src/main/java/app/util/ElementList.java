package app.util;

import java.util.ArrayList;
import java.util.List;

/** An ordered list of page elements. */
public class ElementList {
    public final List<Object> items = new ArrayList<>();

    public Object get(int index) {
        // An index out of range throws IndexOutOfBoundsException.
        return items.get(index);
    }
}
