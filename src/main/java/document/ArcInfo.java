/** An arc: centre (packed point), diameter, start and end angles, and direction. */
package document;

public class ArcInfo {
    public long center;
    public boolean clockwise;
    public float diameter;
    public int endAngle;
    public int startAngle;
    public boolean large;

    public ArcInfo(Object center, float diameter, boolean clockwise, boolean large) {
        // center must be a Number holding the packed point. Any other type throws
        // ClassCastException. startAngle and endAngle stay 0.
        this.center = ((Number) center).longValue();
        this.diameter = diameter;
        this.clockwise = clockwise;
        this.large = large;
    }
}
