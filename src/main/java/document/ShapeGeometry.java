package document;

/**
 * A geometry setting of a shape: its type and an angle, kept both as written in drawing XML
 * (rawValue, in 60000ths of a degree) and as the skew/rotation angle in degrees.
 */
public class ShapeGeometry {
    public int type;
    public int rawValue;
    public double angle;

    public double getDegrees() {
        // For example, a rawValue of 5400000 gives 90.0 degrees.
        return rawValue / 60000.0;
    }

    public double getAngle() {
        return angle;
    }

    public boolean isSameAs(ShapeGeometry other) {
        // A null other is never the same; angles are compared as exact doubles.
        return other != null && type == other.type && rawValue == other.rawValue && angle == other.angle;
    }
}
