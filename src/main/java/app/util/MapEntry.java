/** A key and its value, as read from a map. */
package app.util;

public class MapEntry {
    public Object key;
    public Object value;

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
