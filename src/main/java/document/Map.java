/*
 * Stores document variables by name in insertion order. Count is reset from the map's size on each
 * put, so putting a name again replaces its value without raising count.
 */
package document;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** Document variables by name; count is how many. */
public class Map {
    public int count;
    public final LinkedHashMap<String, String> entries = new LinkedHashMap<>();

    public void put(String name, String value) {
        entries.put(name, value);
        count = entries.size();
    }

    public Iterator iterator() {
        return entries.entrySet().iterator();
    }
}
