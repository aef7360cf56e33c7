package app.util;

/**
 * A direction vector; w is set by callers as a marker and kept by normalize.
 */
public class Direction {
    public double w;
    public double x;
    public double y;
    public double z;

    /** Scales x, y and z to length 1; a zero vector stays as it is. */
    public void normalize() {
        double length = Math.sqrt(x * x + y * y + z * z);
        // The check skips the division for a zero vector, where 0/0 would give NaN.
        if (length > 0) {
            x /= length;
            y /= length;
            z /= length;
        }
    }
}
