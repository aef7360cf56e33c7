// skeleton: generated from its uses
package document;

public class DocxPropertyWriter {
    public static void writeDefaults(document.XmlWriter p0, document.DocumentModel p1, boolean p2) {}
    public static void writeDivs(document.XmlWriter p0, Object p1, int p2) {}
    public static void writeExtendedSettings(document.DocumentSettings p0, document.XmlWriter p1, int p2) {}
    public static void writeFrameset(document.XmlWriter p0, document.Frameset p1, boolean p2, boolean p3, java.lang.String p4) {}
    public static boolean writeParagraphProperties(Object p0, document.DocxExporter p1) { return false; }
    public static void writeSectionProperties(document.SectionContainer p0, document.DocxExporter p1) {}
}
