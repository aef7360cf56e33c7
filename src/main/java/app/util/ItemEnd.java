/** Tells that an item of a list ends. */
package app.util;

public class ItemEnd {
    /**
     * Null until set.
     */
    public Object item;
}
