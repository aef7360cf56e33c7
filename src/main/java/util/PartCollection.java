/** A package's parts by name. */
package util;

public class PartCollection {
    public Object map = new app.util.OrderedMap();

    /**
     * The part of that name read through the map as a StringMap, or null when there is none.
     */
    public Object get(String name) {
        return ((StringMap) map).parts.get(name);
    }
}
