// skeleton: generated from its uses
package app.util;

public class CurveFactory {
    public app.util.CurvePoint createPoint(Object p0, Object p1) { return null; }
    public Object fromBigInteger(java.math.BigInteger p0) { return null; }
}
