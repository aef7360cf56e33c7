/** A shape's anchor in a drawing: its id, index, offsets and sizes. */
package document;

public class AnchorRecord extends EscherRecord {
    public int id;
    public int index;
    /**
     * Offsets and sizes are untyped, so readers must cast them to the kind stored.
     */
    public Object offsetA;
    public Object offsetB;
    public Object sizeA;
    public Object sizeB;

    public AnchorRecord() { }
}
