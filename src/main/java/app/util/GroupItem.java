/** A drawing group with its own id. */
package app.util;

public class GroupItem extends document.Container {
    public int id;

    /**
     * id stays 0 until it is assigned.
     */
    public GroupItem() { }
}
