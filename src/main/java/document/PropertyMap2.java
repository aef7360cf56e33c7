package document;

/** The formatting of a table row (and of its table) by key. */
public class PropertyMap2 extends AttributeCollection {
    public static PropertyMap2 create() {
        return new PropertyMap2();
    }

    /** Sets every value held here on target, but for the keys in except (null: none). */
    public void applyTo(PropertyMap2 target, int[] except) {
        for (java.util.Map.Entry<Integer, Object> entry : values.entrySet()) {
            // Keys are compared as ints; each key scans except, so the cost is keys times excepted
            // keys.
            if (except == null || java.util.Arrays.stream(except).noneMatch(k -> k == entry.getKey())) {
                target.setAttribute(entry.getKey(), entry.getValue());
            }
        }
    }
}
