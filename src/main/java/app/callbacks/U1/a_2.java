// skeleton: generated from its uses
package app.callbacks.U1;

public class a_2 {
    public a_2() { }
    public a_2(java.lang.String p0) { }

}
