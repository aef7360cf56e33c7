// skeleton: generated from its uses
package document;

public class AdjustValueList {
    public void put(java.lang.String p0, Object p1, boolean p2) {}
}
