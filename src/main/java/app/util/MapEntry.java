// skeleton: generated from its uses
package app.util;

public class MapEntry {
    public Object key;
    public Object value;

    public MapEntry() { }

    public java.lang.String getKey() { return null; }
    public Object getValue() { return null; }
}
