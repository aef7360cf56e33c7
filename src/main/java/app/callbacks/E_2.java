// skeleton: generated from its uses
package app.callbacks;

public class E_2 {
    public Object u(byte[][] p0) { return null; }
}
