package document;

/** Property values by int key that can be set and removed. */
public class Props extends PropsBase {
    public void set(int key, Object value) {
        values.put(key, value);
    }

    public void remove(int key) {
        values.remove(key);
    }

    /** Sets the values (of the given keys, when not null) on target. */
    public void applyTo(PropsBase target, int[] keys) {
        copyTo(target, keys);
    }
}
