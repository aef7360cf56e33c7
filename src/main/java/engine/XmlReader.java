/** A pull reader of XML events, as XmlPullParser reports them. */
package engine;

public interface XmlReader {
    void close();

    /**
     * Attributes of the current start tag are read by index from 0 to getAttributeCount() - 1;
     * getAttributeValue finds one by name instead.
     */
    int getAttributeCount();

    String getAttributeName(int index);

    String getAttributeNamespace(int index);

    String getAttributePrefix(int index);

    String getAttributeType(int index);

    String getAttributeValue(String name);

    String getAttributeValueAt(int index);

    int getDepth();

    String getEncoding();

    int getEventType();

    String getLocalName();

    String getName();

    String getNamespacePrefix(int index);

    String getNamespaceURI();

    String getPrefix();

    Object getProperty();

    String getText();

    boolean hasNext();

    boolean isEmptyElementTag();

    /**
     * Moves to the next event and returns its type, the same code that getEventType then gives.
     */
    int next();
}
