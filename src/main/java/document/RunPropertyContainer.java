package document;

/** Run properties kept by key: set directly, else inherited (a list level's label formatting). */
public interface RunPropertyContainer {
    Object getDirectProperty(int key);

    /**
     * Unlike getDirectProperty, this looks beyond this container to what it inherits.
     */
    Object fetchInheritedProperty(int key);

    void setProperty(int key, Object value);

    void removeProperty(int key);

    void clearProperties();
}
