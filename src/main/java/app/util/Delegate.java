// skeleton: generated from its uses
package app.util;

public class Delegate {
    public int read(byte[] p0, int p1, int p2) { return 0; }
}
