// skeleton: generated from its uses
package document;

public class Connector {
    public long end;
    public float length;
    public long start;

    public double getAngle() { return 0; }
}
