/** A property of a property set: its id, its name (null for a property known by id) and its value. */
package util;

public class Property {
    public final int id;
    public final String name;
    public final Object value;

    /**
     * A null name leaves the property out of PropertySection's name dictionary.
     */
    public Property(int id, String name, Object value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }
}
