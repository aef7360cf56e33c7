// skeleton: generated from its uses
package app.callbacks;

public class W2 {
    public static Object a_2;

}
