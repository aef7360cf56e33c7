/*
 * Holds three coordinates, all zero when made with the no-argument constructor.
 */
package app.util;

/** A point in page space. */
public class Point3 {
    public double x;
    public double y;
    public double z;

    public Point3() {
    }

    public Point3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
