// skeleton: generated from its uses
package app.callbacks.X2;

public class c {
    public c() { }
    public c(java.lang.String p0) { }

}
