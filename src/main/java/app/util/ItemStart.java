/** Tells that an item of a list starts. */
package app.util;

public class ItemStart {
    /**
     * Null until set.
     */
    public Object item;
}
