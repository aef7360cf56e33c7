// skeleton: generated from its uses
package document;

public class TablePropertiesWriter {
    public static void write(Object p0, boolean p1, boolean p2, document.DocxExporter p3) {}
}
