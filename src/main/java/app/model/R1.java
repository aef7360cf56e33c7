// skeleton: generated from its uses
package app.model;

public class R1 {
    public static Object e_2;
    public static Object k_2;

}
