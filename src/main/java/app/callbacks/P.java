// skeleton: generated from its uses
package app.callbacks;

public class P {
    public static Object b;

}
