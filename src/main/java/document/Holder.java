package document;

/** A node with its own formatting: the grid it is laid out on and its run properties. */
public interface Holder {
    TileGrid getGrid();

    RunSet getProps();

    /** The run properties as a run element names them (its grid). */
    default TileGrid getRunProperties() {
        return getGrid();
    }

    void setRunProperties(TileGrid value);

    /** The paragraph the node belongs to. */
    SectionDefinition getRunNode();

    default Object getRunValue(int key) {
        return getRunProperties().get(key);
    }

    default void setRunValue(int key, Object value) {
        getRunProperties().put(key, value);
    }

    default void setRunFlags(int flags) {
        getRunProperties().setFlags(flags);
    }

    /** Clears the run properties in place. */
    default void flush() {
        getRunProperties().clear();
    }

    /** The value in force for the key: by default the node's own. */
    default Object getProperty(int key) {
        return getRunValue(key);
    }

    /** The properties that decide the key: by default the node's own. */
    default Object resolveProperty(int key) {
        return getRunProperties();
    }
}
