/** Where a property store looks for values it does not hold: the props it falls back to. */
package document;

public class ModelRef {
    public DataPointProps target;

    /**
     * target must be set before the first lookup. Values come only from it.
     */
    public Object get(int key) {
        return target.get(key);
    }
}
