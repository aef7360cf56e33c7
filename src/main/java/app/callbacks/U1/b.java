// skeleton: generated from its uses
package app.callbacks.U1;

public class b {
    public b() { }
    public b(Object p0) { }

}
