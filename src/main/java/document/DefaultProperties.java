package document;

/** The fallback of a property set: values it lacks are read from the shared defaults, when there are any. */
public class DefaultProperties {
    public StyleProperties2 defaults;

    public Object get(int key) {
        // With no defaults set, every key reads as null.
        return defaults == null ? null : defaults.get(key);
    }
}
