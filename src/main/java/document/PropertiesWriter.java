// skeleton: generated from its uses
package document;

public class PropertiesWriter {
    public static void writeCellProperties(Object p0, document.DocxExporter p1) {}
    public static void writeKinsoku(document.DocumentSettings p0, document.XmlWriter p1, Object p2) {}
}
