// skeleton: generated from its uses
package document;

public class Angle {
    public Angle() { }
    public Angle(double p0) { }

    public static boolean matches(int p0, Object p1) { return false; }
}
