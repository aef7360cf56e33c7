// skeleton: generated from its uses
package document;

public class AxisMapper {
    public float getBarWidth(int p0, int p1, int p2) { return 0; }
    public long toPoint(double p0, double p1, boolean p2) { return 0; }
}
