// skeleton: generated from its uses
package app.util;

public class ElementList {
    public app.util.Items items;

    public Object get(int p0) { return null; }
}
