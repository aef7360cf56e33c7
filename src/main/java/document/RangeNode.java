package document;

public abstract class RangeNode extends Node2 {
    public int rangeId;
    public int flags;
    /** The run formatting of the field mark. */
    public RunSet style;

    /**
     * rangeId is also public; this getter only reads it.
     */
    public int getRangeId() { return rangeId; }
}
