package document;

/** Where formatting is read from and written to while building a document: runs, paragraphs and cells. */
public interface PropertySink {
    /** Settles the pending run formatting. */
    void commitPending();

    /** The cell formatting set directly. */
    Object getAttributeValue(int key);

    /** The cell formatting, set or inherited. */
    Object getAttribute(int key);

    /**
     * Reads by key like the getters around it; nothing here says which formatting it holds.
     */
    Object getStoredObject(int key);

    /** The run formatting. */
    Object getStyleProperty(int key);

    void setStyleId(int id);

    void setParagraphProperty(int key, Object value);

    /**
     * Sets a value by key in the same way as setParagraphProperty does for paragraphs.
     */
    void setObjectProperty(int key, Object value);

    /** Drops the cell formatting set directly. */
    void flush();
}
