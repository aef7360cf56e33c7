// skeleton: generated from its uses
package document;

public class TableGridWriter {
    public static void write(document.XmlWriter p0, document.Table p1) {}
}
