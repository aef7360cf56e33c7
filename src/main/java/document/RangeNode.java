package document;

public abstract class RangeNode extends Node2 {
    public int rangeId;
    public int flags;

    public int getRangeId() { return rangeId; }
}
