/** Run attribute lookups: the value set or inherited, else the default. */
package document;

public class Attrs {
    public static Object get(RunAttrs attrs, int key) {
        Object value = attrs.fetchInherited(key);
        // Only a null inherited value falls back to the default; false or 0 are kept.
        return value != null ? value : RunDefaults.INSTANCE.getDefault(key);
    }

    public static boolean getBool(RunAttrs attrs, int key) {
        // Anything but Boolean.TRUE, null included, reads as false.
        return Boolean.TRUE.equals(get(attrs, key));
    }
}
