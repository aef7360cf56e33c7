// skeleton: generated from its uses
package document;

public class PathPoint {
    public document.XInfo x;
    public document.YInfo y;

    public PathPoint() { }
    public PathPoint(double p0, double p1) { }

}
