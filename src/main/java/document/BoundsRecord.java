/** A drawing record's child bounds. */
package document;

public class BoundsRecord extends EscherRecord {
    /**
     * The edges stay 0 until set.
     */
    public int bottom;
    public int left;
    public int right;
    public int top;

    public BoundsRecord() { }
}
