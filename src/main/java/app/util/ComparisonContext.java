/** A set of items already seen, in the order they were added; map, items and entries are views of the same map. */
package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class ComparisonContext implements Iterable {
    public final LinkedHashMap<Object, Boolean> map = new LinkedHashMap<>();
    /**
     * All three names point to one map, so adding through any of them shows in all.
     */
    public final LinkedHashMap<Object, Boolean> items = map;
    public final LinkedHashMap<Object, Boolean> entries = map;

    public ComparisonContext() {
    }

    public ComparisonContext(Collection values) {
        for (Object value : values) {
            add(value);
        }
    }

    public void add(Object value) {
        // A value added again keeps its first place in the order; null is accepted.
        map.put(value, Boolean.TRUE);
    }

    @Override
    public Iterator iterator() {
        // Removing through the iterator removes from the map.
        return map.keySet().iterator();
    }
}
