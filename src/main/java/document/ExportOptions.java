/*
 * Flags for an export; the two-argument constructor sets exportAll and keepFormatting, leaving
 * strict and exportParaIds false.
 */
package document;

public class ExportOptions {
    public boolean strict;
    public boolean exportAll;
    public boolean exportParaIds;
    public boolean keepFormatting;

    public ExportOptions() { }

    public ExportOptions(boolean exportAll, boolean keepFormatting) {
        this.exportAll = exportAll;
        this.keepFormatting = keepFormatting;
    }

}
