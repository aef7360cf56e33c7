// skeleton: generated from its uses
package app.callbacks;

public class O {
    public static Object a_2;

}
