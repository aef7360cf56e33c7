// skeleton: generated from its uses
package document;

public class XmlWriter {
    public int compliance;
    public document.Namespaces namespaces;
    public int nestingDepth;
    public util.PackagePart packagePart;
    public java.lang.String paragraphRsid;
    public java.util.ArrayList pendingItems;
    public app.util.PackagePart relatedPart;

    public XmlWriter() { }
    public XmlWriter(Object p0, int p1, int p2) { }

    public void close() {}
    public void endDocument() {}
    public void endElement(boolean p0) {}
    public boolean isMarkupCompatibilityEnabled() { return false; }
    public boolean isNullOrEmpty(java.lang.String p0) { return false; }
    public void startDocument(java.lang.String p0) {}
    public void startElement(java.lang.String p0) {}
    public void startElementWithAttribute(Object p0, java.lang.String p1, java.lang.String p2) {}
    public void startPart(java.lang.String p0) {}
    public void startRootElement(java.lang.String p0) {}
    public void writeAttribute(java.lang.String p0, java.lang.String p1) {}
    public void writeAttribute(java.lang.String p0, java.lang.String p1, java.lang.String p2) {}
    public void writeAttributeString(java.lang.String p0, java.lang.String p1) {}
    public void writeBooleanAttribute(java.lang.String p0, boolean p1) {}
    public void writeChoiceElement(java.lang.String p0, java.lang.String p1, java.lang.String p2) {}
    public void writeDateAttribute(util.DateTime p0, java.lang.String p1) {}
    public void writeDefaultNamespaces() {}
    public void writeElement(java.lang.String p0, Object p1) {}
    public void writeElementString(java.lang.String p0, Object p1) {}
    public void writeElementWithAttributes(java.lang.String p0, java.lang.Object[] p1) {}
    public void writeElementWithAttributes(java.lang.String p0, java.lang.String p1, Object p2) {}
    public void writeElementWithAttributes(java.lang.String p0, java.lang.String p1, Object p2, java.lang.String p3, java.lang.String p4) {}
    public void writeFlag(java.lang.String p0, Object p1) {}
    public void writeIgnorable(boolean p0) {}
    public void writeIntAttribute(int p0, java.lang.String p1) {}
    public void writeIntValElement(int p0, java.lang.String p1) {}
    public void writeIntValElementIfNotDefault(int p0, int p1, java.lang.String p2) {}
    public void writeNamespaces() {}
    public void writeNonZeroIntValElement(Object p0, java.lang.String p1) {}
    public void writeOnOffAttribute(java.lang.String p0, boolean p1) {}
    public void writeOnOffElement(java.lang.String p0, boolean p1) {}
    public void writeOptionalFlag(java.lang.String p0, java.lang.Boolean p1) {}
    public void writeOptionalIntValElement(java.lang.Integer p0, java.lang.String p1) {}
    public void writeRaw(java.lang.String p0, boolean p1) {}
    public void writeRelationshipElement(java.lang.String p0, java.lang.String p1) {}
    public void writeRoot(java.lang.String p0) {}
    public void writeText(document.Text p0) {}
    public void writeValElement(java.lang.String p0, Object p1) {}
    public void writeValueElement(java.lang.String p0, Object p1) {}
    public void writeVersionNamespaces() {}
    public void writeWordExtensionNamespaces() {}
}
