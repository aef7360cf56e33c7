// skeleton: generated from its uses
package document;

public class Anchors {
    public void writeAnchor(Object p0, boolean p1) {}
}
