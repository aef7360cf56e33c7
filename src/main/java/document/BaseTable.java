package document;

/** A chart style table read against a chart's context. */
public abstract class BaseTable {
    /**
     * Fixed for the table's life.
     */
    public final ContextStack context;

    public BaseTable(ContextStack context) {
        this.context = context;
    }
}
