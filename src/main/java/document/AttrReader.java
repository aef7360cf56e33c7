/** Reads attributes: set directly, inherited, or resolved with defaults. */
package document;

public interface AttrReader {
    /**
     * Direct reads see only this object's own values; inherited and resolved reads look further.
     */
    Object getDirectAttr(int key);

    Object getInheritedAttr(int key);

    Object getResolvedAttr(int key);

    app.util.DefaultsProvider getDefaults();
}
