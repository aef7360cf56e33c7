// skeleton: generated from its uses
package app.callbacks;

public class I0 {
    public static Object h_2;

}
