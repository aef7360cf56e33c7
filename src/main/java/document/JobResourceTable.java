/** The resource table of an export job; mode 1 is strict output, written to the job's sink. */
package document;

public class JobResourceTable extends ResourceTable {
    public final int mode;

    public JobResourceTable(ExportJob job, int mode) {
        super(job);
        // Fixed when the table is made; 1 selects strict output.
        this.mode = mode;
    }
}
