// skeleton: generated from its uses
package document;

public class HyperlinkField {
    public java.lang.String fieldCode;
    public HyperlinkField() { }
    public HyperlinkField(Object p0, Object p1, Object p2, Object p3, java.lang.String p4, boolean p5) { }

    public java.lang.String getFieldCode() { return fieldCode; }
}
