// skeleton: generated from its uses
package u1;

public class CInfo {
    public byte[] x() { return null; }
}
