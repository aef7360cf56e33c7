// skeleton: generated from its uses
package document;

public class Rotation {
    public Rotation() { }
    public Rotation(double p0) { }

    public static Object of(double p0) { return null; }
}
