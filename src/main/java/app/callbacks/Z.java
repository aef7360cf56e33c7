// skeleton: generated from its uses
package app.callbacks;

public class Z {
    public static Object a_2;

}
