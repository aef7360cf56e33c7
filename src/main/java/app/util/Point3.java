// skeleton: generated from its uses
package app.util;

public class Point3 {
    public int x;
    public int y;
    public int z;

    public Point3() { }
    public Point3(double p0, double p1, double p2) { }

}
