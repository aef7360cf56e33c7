package document;

/** Property values by int key, as a shape or a preset shape type holds them. */
public class PropsBase extends GridComparer {
    public Object getOwn(int key) {
        return get(key);
    }

    public boolean containsKey(int key) {
        return values.containsKey(key);
    }

    public boolean isSet(int key) {
        // This is the same test as containsKey; both check only the values held here.
        return values.containsKey(key);
    }
}
