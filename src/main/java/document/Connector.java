/** A connector line from start to end (packed points) and its length. */
package document;

public class Connector {
    public long end;
    public float length;
    public long start;

    /** The direction from start to end, in radians. */
    public double getAngle() {
        // The x of each packed point is its low 32 bits, read as float bits.
        float dx = Float.intBitsToFloat((int) end) - Float.intBitsToFloat((int) start);
        float dy = app.util.Points.getY(end) - app.util.Points.getY(start);
        return Math.atan2(dy, dx);
    }
}
