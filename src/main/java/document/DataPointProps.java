/**
 * A data point's properties by slot (0 index, 4 marker, ...). A slot the store does not hold is
 * looked up through the store's fallback, usually the props of the series' default point.
 */
package document;

public class DataPointProps {
    public DataPointProps parent;
    public final Store store = new Store();

    public Object get(int key) {
        Object value = store.get(key);
        // Only a null slot is looked up in the fallback, so any stored value hides the fallback's.
        // parent is not consulted.
        return value != null || store.fallback == null ? value : store.fallback.get(key);
    }

    public void set(int key, Object value) {
        store.set(key, value);
    }
}
