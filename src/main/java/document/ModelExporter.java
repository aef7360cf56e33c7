// skeleton: generated from its uses
package document;

public class ModelExporter {
    public static java.lang.String export(document.ExportRange p0, document.ExportOptions p1) { return null; }
}
