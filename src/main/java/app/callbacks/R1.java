// skeleton: generated from its uses
package app.callbacks;

public class R1 {
    public static Object a_2;

}
