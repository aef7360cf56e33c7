// skeleton: generated from its uses
package app.callbacks;

public class L {
    public static app.callbacks.BInfo b;
    public static app.callbacks.CInfo c;

}
