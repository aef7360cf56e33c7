// skeleton: generated from its uses
package engine;

public interface XmlReader {
    void close();
    int getAttributeCount();
    java.lang.String getAttributeName(int p0);
    java.lang.String getAttributeNamespace(int p0);
    java.lang.String getAttributePrefix(int p0);
    java.lang.String getAttributeType(int p0);
    java.lang.String getAttributeValue(java.lang.String p0);
    java.lang.String getAttributeValueAt(int p0);
    int getDepth();
    java.lang.String getEncoding();
    int getEventType();
    java.lang.String getLocalName();
    java.lang.String getName();
    java.lang.String getNamespacePrefix(int p0);
    java.lang.String getNamespaceURI();
    java.lang.String getPrefix();
    Object getProperty();
    java.lang.String getText();
    boolean hasNext();
    boolean isEmptyElementTag();
    int next();
}
