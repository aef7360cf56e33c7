package document;

public class ChildRecord extends EscherRecord {
    public boolean end;
    public ShapeSink sink;

    /**
     * The no-argument form leaves end false, which is the first end.
     */
    public ChildRecord() { }
    /** A connector's end link; end tells the second end from the first. */
    public ChildRecord(boolean end) {
        this.end = end;
    }

}
