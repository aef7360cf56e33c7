// skeleton: generated from its uses
package app.callbacks;

public class X2 {
    public static app.callbacks.X2.c c;
    public static app.callbacks.E_2 e_2;

}
