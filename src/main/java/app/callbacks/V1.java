// skeleton: generated from its uses
package app.callbacks;

public class V1 {
    public static Object c;
    public static Object i_2;

}
