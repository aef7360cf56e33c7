package document;

public class NodeRange {
    public Node2 start;
    public Node2 end;
    public boolean startInclusive;
    public boolean endInclusive;
    public Object tableColumn;

    public NodeRange() { }
    public NodeRange(Node2 start, boolean startInclusive, Node2 end, boolean endInclusive, Object tableColumn) {
        this.start = start;
        this.startInclusive = startInclusive;
        this.end = end;
        this.endInclusive = endInclusive;
        this.tableColumn = tableColumn;
    }

}
