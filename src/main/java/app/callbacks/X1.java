// skeleton: generated from its uses
package app.callbacks;

public class X1 {
    public static Object c;
    public static app.callbacks.H_2 h_2;

}
