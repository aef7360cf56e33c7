package document;

/** The defaults of a property store: the values of another store (the built-in DefaultValues or a source's store). */
public class PropertyDefaults {
    public final PropertyStore source;

    public PropertyDefaults(PropertyStore source) {
        this.source = source;
    }

    public Object get(int key) {
        // Looked up in the source as it is at the time of the call, so later changes to it show.
        return source.get(key);
    }
}
