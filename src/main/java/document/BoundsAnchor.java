// skeleton: generated from its uses
package document;

public class BoundsAnchor {
    public BoundsAnchor() { }
    public BoundsAnchor(Object p0, Object p1) { }

}
