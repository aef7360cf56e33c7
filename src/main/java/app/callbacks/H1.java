// skeleton: generated from its uses
package app.callbacks;

public class H1 {
    public static Object c;
    public static Object k_2;
    public static Object l_2;

}
