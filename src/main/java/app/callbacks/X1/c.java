// skeleton: generated from its uses
package app.callbacks.X1;

public class c {
    public c() { }
    public c(java.lang.String p0) { }
    public c(java.lang.String p0, Object p1) { }

}
