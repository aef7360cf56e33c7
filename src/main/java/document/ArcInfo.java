// skeleton: generated from its uses
package document;

public class ArcInfo {
    public long center;
    public boolean clockwise;
    public float diameter;
    public int endAngle;
    public int startAngle;

    public ArcInfo() { }
    public ArcInfo(Object p0, float p1, boolean p2, boolean p3) { }

}
