package document;

public class ExportRange {
    public Node2 start;
    public Node2 end;
    public boolean includeStart;
    public boolean includeEnd;

    /** From the start node to the end node, each included or not. */
    public ExportRange(Object start, boolean includeStart, Object end, boolean includeEnd, Object owner) {
        // start and end must be Node2 or null, or the cast throws.
        this.start = (Node2) start;
        this.end = (Node2) end;
        this.includeStart = includeStart;
        this.includeEnd = includeEnd;
    }

}
