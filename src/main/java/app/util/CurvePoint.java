package app.util;

import org.bouncycastle.math.ec.ECPoint;

/** A point of an elliptic curve, held as BouncyCastle's ECPoint. */
public final class CurvePoint {
    public final ECPoint point;

    /**
     * The point given is held as it is, not copied.
     */
    public CurvePoint(ECPoint point) {
        this.point = point;
    }
}
