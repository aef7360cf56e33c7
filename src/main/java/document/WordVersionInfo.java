// skeleton: generated from its uses
package document;

public class WordVersionInfo {
    public int version;

    public static int getComplianceLevel(document.WordVersionInfo p0, document.ExportOptions p1) { return 0; }
}
