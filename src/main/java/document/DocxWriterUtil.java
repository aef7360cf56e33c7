// skeleton: generated from its uses
package document;

public class DocxWriterUtil {
    public static int writeFieldCode(document.FieldNode p0, document.DocxExporter p1) { return 0; }
    public static void writeFieldEnd(document.FieldNode p0, document.XmlWriter p1, int p2) {}
    public static void writeFieldStart(document.FieldNode p0, document.DocxExporter p1) {}
    public static void writeListLevel(Object p0, document.DocxExporter p1) {}
    public static void writeOfficeMathStart(Object p0, Object p1, document.DocxExporter p2) {}
    public static void writeProtectionHash(Object p0, document.XmlWriter p1) {}
    public static void writeStylesPart(document.DocxExporter p0) {}
    public static void writeThemePart(document.DocxExporter p0) {}
}
