/*
 * Wraps one BouncyCastle curve so field elements and points are made through that same curve.
 */
package app.util;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;

/** An elliptic curve, BouncyCastle's ECCurve, making field elements and points. */
public final class CurveFactory {
    public final ECCurve curve;

    public CurveFactory(ECCurve curve) {
        this.curve = curve;
    }

    public ECFieldElement fromBigInteger(BigInteger value) {
        return curve.fromBigInteger(value);
    }

    public CurvePoint createPoint(ECFieldElement x, ECFieldElement y) {
        // The coordinates go back to BigInteger so the curve rebuilds them as its own field
        // elements, whichever curve made x and y.
        return new CurvePoint(curve.createPoint(x.toBigInteger(), y.toBigInteger()));
    }
}
