/** A document export: what it saves and where the bytes go. */
package document;

public class ExportJob {
    public SaveContext owner;
    public OutputSink sink;
}
