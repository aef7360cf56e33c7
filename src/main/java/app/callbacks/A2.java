// skeleton: generated from its uses
package app.callbacks;

public class A2 {
    public static Object p_2;

}
