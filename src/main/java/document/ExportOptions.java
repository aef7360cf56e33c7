package document;

public class ExportOptions {
    public boolean strict;
    public boolean exportAll;
    public boolean exportParaIds;
    public boolean keepFormatting;

    public ExportOptions() { }

}
