// skeleton: generated from its uses
package app.callbacks;

public class K2 {
    public static Object a_2;

}
