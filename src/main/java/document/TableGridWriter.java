/** Writes a table's w:tblGrid. */
package document;

public class TableGridWriter {
    public static void write(XmlWriter w, Table table) {
        w.startElement("w:tblGrid");
        w.endElement(false);
    }
}
