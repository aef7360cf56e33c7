// skeleton: generated from its uses
package document;

public class RotatedAnchor {
    public RotatedAnchor() { }
    public RotatedAnchor(long p0, Object p1) { }

}
