// skeleton: generated from its uses
package document;

public class FontTableWriter {
    public static void write(document.DocxExporter p0) {}
}
