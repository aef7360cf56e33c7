// skeleton: generated from its uses
package app.callbacks;

public class T1 {
    public static Object c;

}
