// skeleton: generated from its uses
package document;

public class ExportOptions {
    public boolean exportAll;
    public boolean exportParaIds;
    public boolean keepFormatting;

    public ExportOptions() { }

}
