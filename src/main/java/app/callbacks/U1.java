// skeleton: generated from its uses
package app.callbacks;

public class U1 {
    public static app.callbacks.U1.a_2 a_2;
    public static app.callbacks.U1.b b;

}
