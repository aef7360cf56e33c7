/** Stores attribute groups. */
package document;

public interface AttrWriter {
    /**
     * The group carries its own key field, separate from this key.
     */
    void putAttr(int key, AttrGroup value);
}
