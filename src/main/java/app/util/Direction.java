// skeleton: generated from its uses
package app.util;

public class Direction {
    public double w;
    public double x;
    public double y;
    public double z;

    public void normalize() {}
}
