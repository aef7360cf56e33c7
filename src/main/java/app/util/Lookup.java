/** The named values of the row a parse stands at, and a cursor over the items still to bind. */
package app.util;

import java.util.List;
import java.util.Map;

public class Lookup implements Cursor {
    private final Map<String, String> values;
    private final List<?> items;
    /**
     * Starts before the first item; current is valid only after moveNext has returned true.
     */
    private int index = -1;

    public Lookup(Map<String, String> values, List<?> items) {
        this.values = values;
        this.items = items;
    }

    public String get(String name) {
        return values.get(name);
    }

    @Override
    public Object current() {
        return items.get(index);
    }

    @Override
    public boolean moveNext() {
        // At the end the index stays put, so current still gives the last item.
        if (!hasNext()) {
            return false;
        }
        index++;
        return true;
    }

    @Override
    public boolean hasNext() {
        return index + 1 < items.size();
    }
}
