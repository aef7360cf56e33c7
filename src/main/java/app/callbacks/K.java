// skeleton: generated from its uses
package app.callbacks;

public class K {
    public static Object d;
    public static Object e_2;
    public static Object f_2;

}
