/** Writes fontTable.xml: the font table writer role of StyleDefinition. */
package document;

public class FontTableWriter {
    public static void write(DocxExporter exporter) {
        StyleDefinition.writeFontTable(exporter);
    }
}
