// skeleton: generated from its uses
package document;

public abstract class RangeNode extends document.Node2 {
    public int rangeId;
    public int flags;

    public int getRangeId() { return rangeId; }
}
